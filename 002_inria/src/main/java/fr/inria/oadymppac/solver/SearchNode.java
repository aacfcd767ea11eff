package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * Solver element class SEARCHNODE limited to a state only
 * without link with tree search or state explanation.
 */
public interface SearchNode
    extends SolverMainElement, StateProvider {

   /** Event type. */
    String EVENT_TYPE = "SEARCH NODE";

    /** Unknown choice. */    
    int NONE=-1;

    /** Retreive the identifier or the search node.
     * For compatibility only.
     * @see #getLabel
     * @return identifier.
     */
    String getIdentifier();

    /** Retreive the name or the search node.
     * For compatibility only.
     * @see #getLabel
     * @return name.
     */
    String getName();

    /** Set search node identifier.
     * For compatibility only.
     */    
    void setIdentifier(String identifier); 
    
    /** Set search node name.
     * For compatibility only.
     */    
    void setName(String name);
    
    /** Accessor for the collection of associated constraints.
     * @returns constraints.
     */
    Collection getChoiceConstraints();

    /** Set the collection of associated constraints.
     * @param choiceConstraints.
     */
    void setChoiceConstraints(Collection choiceConstraints);

    /** Add a constraint.
     * @param choiceConstraint constraint.
     */
    void addChoiceConstraint(ChoiceConstraint choiceConstraint);

    /** Remove a constraint.
     * @param choiceConstraint constraint.
     */
    void removeChoiceConstraint(ChoiceConstraint choiceConstraint);

    /** Get the count of constraints.
     * @return count.
     */
    int countChoiceConstraint();

     /** Clear associated constraints.
     */
    void clearChoiceConstraints();

   }
