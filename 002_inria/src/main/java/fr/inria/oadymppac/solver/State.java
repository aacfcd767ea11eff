package fr.inria.oadymppac.solver;

/**
 * This interface represents context state.
 */

public interface State
    extends SolverMainElement,
    VariableStatusCollection, 
    ConstraintStatusCollection,
    UpdateCollection  {

    /** Event type. */
    String EVENT_TYPE = "STATE";
    

    /** Retreive the current node of this state.
     * @returns current node. 
     */
    SearchNode getCurrentNode();

    /** Retreive the state name.
     * @returns name. 
     */
    String getName();

    /** Retreive extra informations (string).
     * @returns miscelleanous string.
     */
    String getMisc();
  
   /** Set the current search network node with this state.
     * @param current node.
     */
    void setCurrentNode(SearchNode node);

    /** Set the name  of the state.
     * @param name.
     */
    void setName(String name);

   /** Set extra informations (string).
     * @param string.
     */
    void setMisc(String misc);
}
