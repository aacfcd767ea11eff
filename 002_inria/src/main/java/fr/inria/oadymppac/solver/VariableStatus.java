package fr.inria.oadymppac.solver;

/**
 * A <code>VariableStatus</code> is a state of an Variable
 * at a moment of its solving.
 *
 * @see Variable
 * @see Domain
 * @see Delta
 * @see Element
 * @see VariableStatusImpl
 *
 */

public interface VariableStatus extends Status, StateProvider {
    /**
     * The type of <code>SolverEvent</code>.
     */
    public final static String EVENT_TYPE = "VARIABLE STATUS";

    /**
     * Gets the type of <i>this</i>.
     *
     * @return the type of change.
     */
    public short getType();

    /**
     * Gets the domain of <i>this</i>.
     *
     * @return the domain.
     * @see #setDomain
     */
    public Domain getDomain();

    /**
     * Sets the type of <i>this</i>.
     *
     * @param tp the type of change.
     */
    public void setType(short tp);

    /**
     * Sets the domain of <i>this</i>.
     *
     * @param dom a <code>Domain</code>.
     * @see #getDomain
     */
    public void setDomain(Domain dom);
}
