package fr.inria.oadymppac.solver;

/**
 * An <code>Variable</code> is a variable to be solved by the manipulation of the current intervals which are the bounds of its domain
 * (in CSP).<br>
 * It is read from the <code>Parser</code> as a single model and is not to be changed. men
 * consider it relative to a <code>Solver</code> which is set as its disputer, it could have been called
 * a model implementation. This interface provides a mechanism to attach a <i>context</i>
 * to anything.
 *
 * @see Parser
 * @see Domain
 * @see AbstractVariable
 * @see Variable
 *
 */

public interface Variable extends SolverMainElement, StateProvider, ConstraintCollection {
    /**
     * The type of <code>SolverEvent</code>.
     *
     * @see SolverEvent
     */
    public final static String EVENT_TYPE = "VARIABLE";

    /**
     * Gets the identifier of <i>this</i>.
     *
     * @return the indentifier of variable.
     * @see #setIdentifier
     */
    public String getIdentifier();

    /**
     * Gets the internal name of <i>this</i>.
     *
     * @return the internal name of variable.
     * @see #setInternal
     */
    public String getInternal();

    /**
     * Gets the name of <i>this</i>.
     *
     * @return the name of variable.
     * @see #setName
     */
    public String getName();

    /**
     * Gets the external name of <i>this</i>.
     *
     * @return the external name of variable.
     * @see #setExternal
     */
    public String getExternal();

    /**
     * Gets the type of <i>this</i>.
     * @return the type of variable.
     * @see #setType
     */
    public short getType();
    
    /**
     * Sets the identifier of <i>this</i>.
     *
     * @param ident the indentifier of variable.
     * @see #getIdentifier
     */
    public void setIdentifier(String ident);
    
    /**
     * Sets the name of <i>this</i>.
     *
     * @param nm the name of variable.
     * @see #getName
     */
    public void setName(String nm);

    /**
     * Sets the internal name of <i>this</i>.
     *
     * @param intln the internal name of variable.
     * @see #getInternal
     */
    public void setInternal(String intln);

    /**
     * Sets the external name of <i>this</i>. This method is mainly used to make a difference between a name coming from the
     * model file and a name printed in solution.
     *
     * @param ex the external name of variable.
     * @see #getExternal
     */
    public void setExternal(String ex);

    /**
     * Sets the type of <i>this</i>.
     * 
     * @param tp the type of variable.
     * @see #getType
     */
    public void setType(short tp);

    /**
     * Gets the initial domain of <i>this</i>.
     *
     * @return the initial domain.
     * @see #getCurrentDomain
     * @see #getPreviousDomain
     * @see #addDomain
     */
    public Domain getInitialDomain();

    /**
     * Gets the previous domain of <i>this</i>.
     *
     * @return the previous domain.
     * @see #getCurrentDomain
     * @see #getInitialDomain
     * @see #addDomain
     */
    public Domain getPreviousDomain();

    /**
     * Gets the current domain of <i>this</i>.
     *
     * @return the current domain.
     * @see #getInitialDomain
     * @see #getPreviousDomain
     * @see #addDomain
     */
    public Domain getCurrentDomain();

    /**
     * Adds a new domain to <i>this</i>.
     *
     * @param dom A non-<code>null</code> <code>Domain</code>
     * @see #getInitialDomain
     * @see #getCurrentDomain
     * @see #getPreviousDomain
     */
    public void addDomain(Domain dom);

    /**
     * Gets the domain of <i>this</i> for the given depth.
     *
     * @param dep the depth on search tree
     * @return the domain
     * @see #getDomainAtChrono
     */
    public Domain getDomainAtDepth(int dep);

    /**
     * Gets the domain of <i>this</i> for the given choronogical number.
     *
     * @param ch the chronogical number
     * @return the domain
     * @see #getDomainAtDepth
     */
    public Domain getDomainAtChrono(int ch);

    /**
     * Gets the previous delta of <i>this</i>.
     *
     * @return the previous delat.
     * @see #getCurrentDelta
     * @see #addDelta
     */
    public Delta getPreviousDelta();

    /**
     * Gets the current delta of <i>this</i>.
     *
     * @return the current delta.
     * @see #getPreviousDelta
     * @see #addDelta
     */
    public Delta getCurrentDelta();

    /**
     * Adds a new delta to <i>this</i>.
     *
     * @param delta A non-<code>null</code> <code>Delta</code>
     * @see #getPreviousDelta
     * @see #getCurrentDelta
     */
    public void addDelta(Delta delta);

    /**
     * Gets the delta of <i>this</i> for the given depth.
     *
     * @param dep the depth on search tree
     * @return the delta
     * @see #getDeltaAtChrono
     */
    public Delta getDeltaAtDepth(int dep);

    /**
     * Gets the delta of <i>this</i> for the given choronogical number.
     *
     * @param ch the chronogical number
     * @return the delta
     * @see #getDeltaAtDepth
     */
    public Delta getDeltaAtChrono(int ch);

}
