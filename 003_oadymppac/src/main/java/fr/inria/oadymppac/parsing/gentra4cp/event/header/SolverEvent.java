package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.SolverAttributes;

/**
 * Solver header event; when no solver is given, SOLVER_NONE from the inherited attributes stands
 * in for the value.
 */
public interface SolverEvent
            extends SolverAttributes,
                    Event {

    /**
     * Returns the solver.
     * @return the solver.
     */
    public String getSolver();
    
    /**
     * Set the solver.
     * @param solver solver.
     */
    public void setSolver(final String solver);
}
