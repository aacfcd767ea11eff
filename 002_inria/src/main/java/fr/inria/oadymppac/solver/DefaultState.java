package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

/**
* A step in the search for a solution.
*/
public class DefaultState extends SolverMainElementImpl implements State {

    // automatic counter for this class
    private static int next_index = 0;

    public DefaultState(Solver solver) {
        super(solver);
        // Counter shared by every DefaultState, handed out in creation order starting at 0.
        setIndex(next_index++);
    }

    public String getEventType() {
        return "STATE";
        }

    public SearchNode getCurrentNode() {
        return currentNode;
        }

    public String getMisc() {
        return misc;
        }

    /**
     * The name is kept in nodeName, which getLabel returns too.
     */
    public String getName() {
        return nodeName;
        }

    public void setCurrentNode(SearchNode value) {
        currentNode = value;
        }

    public void setMisc(String value) {
        misc = value;
        }

    public void setName(String value) {
        nodeName = value;
        }

    public String getLabel() { return nodeName; }

    protected SearchNode currentNode, nextNode;
    protected String nodeName, status, choiceConstraints, misc;
    /**
    * @uml.property name="variables"
    */
    protected Collection variables;
    /**
    * @uml.property name="constraints"
    */
    protected Collection constraints;
    /**
    * @uml.property name="updates"
    */
    protected Collection updates;

    /**
    *  Returns the internal type of the object.
    * @return the type of object: 17.
    * @uml.property name="solverType"
    */
    public byte getSolverType() {
        return 17;
        }

    /**
    * A unique identifier.
    * @return a unique identifier.
    */
    public Object getKey() {
        // States have no key, so every state is indexed under null.
        return null;
        }

    /**
    * Adds a new Constraint.
    * @param constraint a new constraint.
    */
    public void addConstraint(ConstraintStatus constraint) {
        buildConstraints();
        // Duplicate constraints are skipped.
        if (!constraints.contains(constraint))
            constraints.add(constraint);
        }

    /**
    * Adds a new Update.
    * @param update a new update.
    */
    public void addUpdate(Update update) {
        buildUpdates();
        // Duplicate updates are skipped.
        if (!updates.contains(update))
            updates.add(update);
        }

    /**
    * Adds a new Variable.
    * @param variable a new variable.
    */
    public void addVariable(VariableStatus variable) {
        buildVariables();
        // Duplicate variables are skipped.
        if (!variables.contains(variable))
            variables.add(variable);
        }

    /**
    * Builds the constraint if it does not exist.
    */
    protected void buildConstraints() {
        // Created lazily; getConstraints returns null until something is added or set.
        if (constraints == null)
             constraints = new Vector();
        }

    /**
    * Builds the updates if it does not exist.
    */
    protected void buildUpdates() {
        // Created lazily; getUpdates returns null until something is added or set.
        if (updates == null)
             updates = new Vector();
        }

    /**
    * Builds the variableStatus if it does not exist.
    */
    protected void buildVariables() {
        // Created lazily; getVariables returns null until something is added or set.
        if (variables == null)
             variables = new Vector();
        }

    /**
    * Returns the number of constraints in the collection.
    * @return the number of constraints in the collection.
    */
    public int countConstraints() {
        // Null-safe count: gives 0 while the collection has not been built yet.
        return (constraints == null) ? 0 : constraints.size();
        }

    /**
    * Returns the number of updates in the collection.
    * @return the number of updates in the collection.
    */
    public int countUpdates() {
        return (updates == null) ? 0 : updates.size();
        }

    /**
    * Returns the number of variables in the collection.
    * @return the number of variables in the collection.
    */
    public int countVariables() {
        return (variables == null) ? 0 : variables.size();
        }

    /**
    * Returns the Collection of Constraints.
    * @return the Collection of Constraint.
    * @uml.property name="constraints"
    */
    public Collection getConstraints() { return constraints; }

     /**
    * Returns the Collection of Updates.
    * @return the Collection of Updates.
    * @uml.property name="updates"
    */
    public Collection getUpdates() { return updates; }

     /**
    * Returns the Collection of Variables.
    * @return the Collection of Variables.
    * @uml.property name="variables"
    */
    public Collection getVariables() { return variables; }

    /**
    * removes a constraint.
    * @param constraint the constraint to remove.
    */
    public void removeConstraint(ConstraintStatus constraint) {
        if (constraints != null)
            constraints.remove(constraint);
        }

    /**
    * removes a update.
    * @param update the update to remove.
    */
    public void removeUpdate(Update update) {
        if (updates != null)
            updates.remove(update);
        }

    /**
    * removes a variable.
    * @param variable the variable to remove.
    */
    public void removeVariable(VariableStatus variable) {
        if (variables != null)
            variables.remove(variable);
        }

    /**
    * Sets a new collection of constraints.
    * @param constraints a new collection of constraints.
    * @uml.property name="constraints"
    */
    public void setConstraints(Collection constraints) {
        buildConstraints();
        this.constraints.clear();
        // Duplicates that are in the argument are copied in as they are, unlike addConstraint.
        this.constraints.addAll(constraints);
        }

    /**
    * Sets a new collection of updates.
    * @param updates a new collection of updates.
    * @uml.property name="updates"
    */
    public void setUpdates(Collection updates) {
        buildUpdates();
        this.updates.clear();
        // Duplicates that are in the argument are copied in as they are, unlike addUpdate.
        this.updates.addAll(updates);
        }

    /**
    * Sets a new collection of variablesStatus.
    * @param variables a new collection of variablesStatus.
    * @uml.property name="variables"
    */
    public void setVariables(Collection variables) {
        buildVariables();
        this.variables.clear();
        // Duplicates that are in the argument are copied in as they are, unlike addVariable.
        this.variables.addAll(variables);
        }

     /**
    * removes all variables.
    */
    public void clearVariables() {
        if (variables != null)
            variables.clear();
        }

     /**
    * removes all constraints.
    */
    public void clearConstraints() {
        if (constraints != null)
            constraints.clear();
        }

     /**
    * removes all updates.
    */
    public void clearUpdates() {
        if (updates != null)
            updates.clear();
        }

    /**
    * Resets the index counter of this type of element.
    */
    public void reset() {
        // Resets the counter shared by all states; existing states keep their indices.
        next_index = 0;
        }

}
