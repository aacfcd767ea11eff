package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when a solver is absent.
 */
public interface SolverAttributes 
            {

    /**
     * Use this value for a none solver.
     */
    String SOLVER_NONE = "- NO SOLVER PROVIDED -";
}
