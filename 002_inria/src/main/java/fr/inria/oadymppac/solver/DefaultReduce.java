package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

/**
* A default simple implementation of the reduce.
*/


public class DefaultReduce extends SolverEventElementImpl implements Reduce {

    /**
     * Shared by every DefaultReduce, so indices count across all solvers in the process and
     * restart only through reset.
     */
    private static int next_index = 0;

    public DefaultReduce(Solver solver) {
        super(solver);
        // Each new reduce takes the next number, starting at 0; the first three get 0, 1 and 2.
        setIndex(next_index++);
    }


    /**
    * for the sake of debuging
    */
    public String toString () {
        // The string starts with and later repeats super.toString(), so the base part shows up
        // twice in the output.
        StringBuffer buf = new StringBuffer(super.toString());
        buf.append("variable=").append(variable).append(" ");
        buf.append("constraint=").append(constraint).append(" ");
        buf.append(super.toString());
        buf.append("]");
        return buf.toString();
    }

    //-- accesors --\\

    /**
    * Returns the constraint of this reduce.
    * @return the constraint involved in this reduce.
    * @uml.property name="constraint"
    */
    public synchronized Constraint getConstraint() { return constraint; }

    /**
    * Sets a new constraint for this reduce.
    * @param constraint the new constraint.
    * @uml.property name="constraint"
    */
    public synchronized void setConstraint(Constraint constraint) {
        this.constraint = constraint;
        // The label is rebuilt only when both variable and constraint are set, whichever of
        // the two is set last.
        updateLabel();
     }


    /**
    * Replaces the variable associated to this reduce event.
    * @param variable the new variable.
    */
    public synchronized void setVariable(Variable variable) {
        this.variable = variable;
        updateLabel();
     }

    /**
    * Returns the variable.
    * @return the variable involved in this reduce.
    */
    public synchronized Variable getVariable() {
        return variable;
     }

    /**
    * Returns the internal type of the object.
    * @return the type of object: 8.
    */
    public byte getSolverType() {
        // This type code has to agree with the slot 8 that DefaultSolver.reset reads to find a
        // reduce.
        return 8;
        }


    /**
    * Returns the internal type of the event.
    * @return the type of event: "REDUCE".
    */
    public String getEventType() {
        return "REDUCE";
     }

    private void updateLabel() {
        // While either side is null the label keeps its earlier value, which may be unset.
        if (variable != null && constraint != null) {
            //name is of the form: reduce(var_label,ctr_label)
            label = new StringBuffer("reduce(")
                .append(variable.getLabel()).append(",")
                .append(constraint.getLabel()).append(")").toString();
            }
        }

    /**
     * Keys are built by ReduceManager, so they match the keys that manager looks up.
     */
    protected Object key(int value) {
        return ReduceManager.key(value);
     }

    protected String algorithm;
    /**
    * @uml.property name="variable"
    */
    protected Variable variable = null;
    /**
    * @uml.property name="constraint"
    */
    protected Constraint constraint = null;

    protected State state; protected Domain domain; protected Delta delta;

    /**
    * @uml.property name="update"
    */
    protected Update update;

    /**
    * @uml.property name="explanations"
    */
    protected Collection explanations;

    protected int reductionSize;
    protected boolean reductionSizeAvailable = false;


    /**
    * Returns the state associated to this reduce.
    * @return the state.
    */
    public synchronized State getState() { return state; }

    /**
    * Sets a new state associated to this reduce.
    * @param state the new state.
    */
    public synchronized void setState(State state) {
        this.state = state;
     }

    /**
    * Returns the delta associated to this reduce.
    * @return the delta.
    */
    public synchronized Delta getDelta() { return delta; }

    /**
    * Sets a new delta associated to this reduce.
    * @param delta the new delta.
    */
    public synchronized void setDelta(Delta delta) {
        this.delta = delta;
     }

    /**
    * Returns the domain associated to this reduce.
    * @return the domain.
    */
    public synchronized Domain getDomain() { return domain; }

    /**
    * Sets a new domain associated to this reduce.
    * @param domain the new domain.
    */
    public synchronized void setDomain(Domain domain) {
        this.domain = domain;
     }

    /**
    * Returns the algorithm used to reduce the variable Domain.
    * @return the algorithm used to reduce the variable Domain.
    * @uml.property name="algorithm"
    */
    public synchronized String getAlgorithm() { return algorithm; }

    /**
    * Sets new algorithm.
    * @param algorithm the new algorithm.
    * @uml.property name="algorithm"
    */
    public synchronized void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
     }





    /**
    * Returns the update associated to this reduce.
    * @return update.
    * @uml.property name="update"
    */
    public synchronized Update getUpdate() { return update; }

    /**
    * Sets a new Update associated to this event.
    * @param update a new update.
    * @uml.property name="update"
    */
    public synchronized void setUpdate(Update update) {
        this.update = update;
     }

     /**
    * Builds the collection of explanations for this reduce.
    */
    protected void buildExplanations() {
        // The collection is created lazily; until something is added or set, explanations stays
        // null.
        if (explanations == null)
             explanations = new Vector();
     }

    /**
    * Adds an explanation.
    * @param explanation the new Explanation.
    */
    public void addExplanation(Explanation explanation) {
        buildExplanations();
        // Duplicates are skipped, so adding the same explanation twice leaves one entry.
        if (!explanations.contains(explanation))
            explanations.add(explanation);
     }

    /**
    * Returns the number of explanations in the event.
    * @return the number of explanations in the event.
    */
    public int getExplanationCount() {
        // Gives 0 before any explanation has been added, like countExplanations.
        return (explanations == null) ? 0 : explanations.size();
        }

    /**
    * Returns the list of explanations in the event.
    * @return the list of explanations in the event.
    * @uml.property name="explanations"
    */
    public Collection getExplanations() { return explanations; }

    /**
    * remove an explanation.
    * @param explanation the explanation to remove.
    */
    public void removeExplanation(Explanation explanation) {
        if (explanations != null)
            explanations.remove(explanation);
        }


    /**
    * Sets the new list of explanations.
    * @param explanations the new list of explanations.
    * @uml.property name="explanations"
    */
    public void setExplanations(Collection explanations) {
        // The contents are copied into this reduce's own collection; passing null makes addAll
        // throw after the old entries have been cleared.
        buildExplanations();
        this.explanations.clear();
        this.explanations.addAll(explanations);
     }

    /**
    * Removes all explanations.
    */
    public void clearExplanations() {
        if (explanations != null)
            explanations.clear();
        }

    /**
    * Returns the number of explanations.
    * @return the number of explanations in the collection.
    */
    public int countExplanations() {
        // Null-safe count: gives 0 while the collection has not been built yet.
        return (explanations == null) ? 0 : explanations.size();
        }

    public synchronized int getReductionSize () {
        return reductionSize;
     }

    /**
     * Setting any size, 0 included, marks the size as available.
     */
    public synchronized void setReductionSize (int size) {
        reductionSize = size;
        reductionSizeAvailable = true;
     }

    /**
     * Lets callers tell a size that was never set from a size of 0 that was set.
     */
    public synchronized boolean isReductionSizeAvailable () { return reductionSizeAvailable; }


    /**
    * Resets the index counter of this type of event.
    */
    public void reset() {
        // Resets the counter shared by all reduces, not only this one; existing objects keep their
        // indices.
        next_index = 0;
     }

}
