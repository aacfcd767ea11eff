package fr.inria.oadymppac.solver;

/**
 * A <code>Update</code> is a change that occurred in the solver state,
 * describing it.
 *
 * @see Status
 *
 */

public interface Update extends Status, StateProvider {
    /**
     * The type of <code>SolverEvent</code>.
     *
     * @see SolverEvent
     */
    public final static String EVENT_TYPE = "UPDATE";

    /**
     * Gets the type of changes that <i>this</i> implies.
     *
     * @return the type of change.
     */
    public short[] getTypes();

    /**
     * Sets the type of change implied by <i>this</i>.
     *
     * @param tp the type of change.
     */
    public void setTypes(short[] tp);
}
