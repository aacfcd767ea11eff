package fr.inria.oadymppac.solver;

/**
 * A <code>StageEvent</code> is a specification of an <code>Event</code>
 * associated to particular moments.
 *
 * @see Solver
 * @see SuspendStageImpl
 *
 */

public interface SuspendStage extends StageEvent {
    /**
     * The type of <code>SolverEvent</code>.
     *
     * @see SolverEvent
     */
    public static final String EVENT_TYPE = "SUSPEND STAGE";
}
