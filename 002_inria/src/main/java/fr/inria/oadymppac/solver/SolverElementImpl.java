package fr.inria.oadymppac.solver;

/**
 * Base of the solver elements: holds the owner solver and the index
 * given to the element by its manager.
 *
 * @see SolverElement
 */
public abstract class SolverElementImpl
    implements SolverElement {

    /** Index of the element. */
    protected int index;

    /** Owner solver. */
    protected Solver solver;

    /** Constructor of element with initialisation of solver owner.
     * Goes through setSolver, so a subclass keeping its own solver
     * field gets it too.
     * @param solver owner.
     */
    public SolverElementImpl(Solver solver){
        // An override of setSolver runs before the subclass's own field initializers, which can
        // overwrite what it sets. The index is left at 0 until setIndex is called.
        setSolver(solver);
    }

    /** Retreive the index of the element.
     * @return index.
     */
    public int getIndex(){
        return index;
    }

    /** Set the index of the element.
     * @param index.
     */
    public void setIndex(int index){
        this.index=index;
    }

    /** Owner solver.
     * @return solver.
     */
    public Solver getSolver(){
        return solver;
    }

    /** Set the owner solver.
     * @param solver.
     */
    public void setSolver(Solver solver){
        this.solver=solver;
    }
}
