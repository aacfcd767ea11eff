package fr.inria.oadymppac.solver.parsing.adapter;

/**
 * This interface holds definitions shared by the solver
 * adapters.
 */
public interface SolverAdapter {

    /**
     * The tag for none element.
     */
    public static final String NONE = "???";
    
}
