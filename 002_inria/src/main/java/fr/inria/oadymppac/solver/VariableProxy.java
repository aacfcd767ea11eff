/*
 * Forwards each Variable method it overrides to a wrapped target held in the single field
 * variable, so a reference can be created first and resolved later through setProxy. While the
 * target is null, setters and adders do nothing and getters return fixed fallbacks:
 * Integer.MIN_VALUE for ints, "Undefined" for strings, Short.MIN_VALUE for the type, null for
 * objects and "#REF" from toString. getProxy and setProxy read and replace that same field, so
 * resolving or clearing the target changes the behaviour of every forwarding method at once.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * A <code>VariableProxy</code> stands for a <code>Variable</code> and redirects
 * all calls to it; while no variable is set, getters return default values.
 *
 * @see Parser
 * @see Domain
 * @see Variable
 *
 */

public class VariableProxy extends AbstractVariable implements ReferenceProxy {
    /**
     * The variable to be resolved.
     */
    protected Variable variable;

    // constructors
    /**
     * Creates an invalid <code>VariableProxy</code> with the given
     * <code>Solver</code> to own it. Its <code>variable</code> is set
     * to <code>null</code>.
     *
     * @param solver the solver in which it is created.
     * @see Solver
     */
    public VariableProxy(Solver solver) {
        // The variable field starts null, so until setProxy is called every method below takes its
        // fallback branch.
        super(solver);
    }

    // methods of Proxy to redirect to variable
    public void addConstraint(Constraint cons) {
        // With no target the constraint is dropped, not kept on the proxy, so it will not show up
        // on a variable set later through setProxy.
        if (variable != null) variable.addConstraint(cons);
    }

    public void clearConstraints() {
        if (variable != null) variable.clearConstraints();
    }

    public int countConstraints() {
        // Integer.MIN_VALUE marks a missing target; it is negative, not zero, so callers that add
        // counts must check for it first.
        return (variable == null ? Integer.MIN_VALUE : variable.countConstraints());
    }

    public int getChrono() {
        return (variable == null ? Integer.MIN_VALUE : variable.getChrono());
    }

    public Collection getConstraints() {
        return (variable == null ? null : variable.getConstraints());
    }

    public String getContext() {
        // String getters fall back to "Undefined" rather than null, so a caller cannot tell an
        // unresolved proxy from a target whose value really is "Undefined".
        return (variable == null ? "Undefined" : variable.getContext());
    }

    public int getDepth() {
        return (variable == null ? Integer.MIN_VALUE : variable.getDepth());
    }

    public Domain getDomainAtChrono(int ch) {
        return (variable == null ? null :variable.getDomainAtChrono(ch));
    }

    public Domain getDomainAtDepth(int dep) {
        return (variable == null ? null :variable.getDomainAtDepth(dep));
    }

    public Delta getDeltaAtChrono(int ch) {
        return (variable == null ? null :variable.getDeltaAtChrono(ch));
    }

    public Delta getDeltaAtDepth(int dep) {
        return (variable == null ? null :variable.getDeltaAtDepth(dep));
    }

    public String getExternal() {
        return (variable == null ? "Undefined" : variable.getExternal());
    }

    public String getFile() {
        return (variable == null ? "Undefined" : variable.getFile());
    }

    public Domain getInitialDomain() {
        return (variable == null ? null : variable.getInitialDomain());
    }

    public String getInternal() {
        return (variable == null ? "Undefined" : variable.getInternal());
    }

    public String getLabel() {
        return (variable == null ? "Undefined" : variable.getLabel());
    }

    public int getLine() {
        return (variable == null ? Integer.MIN_VALUE : variable.getLine());
    }

    public String getName() {
        return (variable == null ? "Undefined" : variable.getName());
    }

    public State getState() {
        return (variable == null ? null : variable.getState());
    }

    public long getTime() {
        // The fallback is Integer.MIN_VALUE widened to long, that is -2147483648, not
        // Long.MIN_VALUE.
        return (variable == null ? (long) Integer.MIN_VALUE : variable.getTime());
    }

    public short getType() {
        // Short.MIN_VALUE, which is -32768, stands for the type while no target is set.
        return (variable == null ? Short.MIN_VALUE : variable.getType());
    }

    public void removeConstraint(Constraint con) {
        if (variable != null) variable.removeConstraint(con);
    }

    public void setChrono(int ch) {
        if (variable != null) variable.setChrono(ch);
    }

    public void setConstraints(Collection cols) {
        if (variable != null) variable.setConstraints(cols);
    }

    public void setContext(String context) {
        if (variable != null) variable.setContext(context);
    }

    public void setDepth(int dep) {
        if (variable != null) variable.setDepth(dep);
    }

    public void setExternal(String name) {
        if (variable != null) variable.setExternal(name);
    }

    public void setFile(String file) {
        if (variable != null) variable.setFile(file);
    }

    public void setInternal(String name) {
        if (variable != null) variable.setInternal(name);
    }

    public void setLine(int line) {
        if (variable != null) variable.setLine(line);
    }

    public void setName(String name) {
        if (variable != null) variable.setName(name);
    }

    public void setState(State state) {
        if (variable != null) variable.setState(state);
    }

    public void setTime(long tm) {
        if (variable != null) variable.setTime(tm);
    }

    public void setType(short t) {
        if (variable != null) variable.setType(t);
    }

    public String toString() {
        // "#REF" marks an unresolved reference in printed output; once resolved, the target's own
        // text is shown.
        return ((variable == null) ? "#REF" : variable.toString());
    }

    public Object getProxy() {
        // Returns the target itself, or null while unresolved.
        return variable;
    }

    public void setProxy(Object proxy) {
        // The cast throws ClassCastException for an object that is not a Variable; passing null
        // puts the proxy back into its unresolved state.
        variable = (Variable) proxy;
    }

    public void addDomain(Domain dom) {
        // Domains added before resolution are lost in the same way as constraints here and deltas
        // in addDelta.
        if (variable != null) variable.addDomain(dom);
    }

    public Domain getCurrentDomain() {
        // Domain and delta getters give null while unresolved, so callers that dereference the
        // result must check for it.
        return (variable == null ? null :variable.getCurrentDomain());
    }

    public Domain getPreviousDomain() {
        return (variable == null ? null :variable.getPreviousDomain());
    }

    public void addDelta(Delta delta) {
        if (variable != null) variable.addDelta(delta);
    }

    public Delta getCurrentDelta() {
        return (variable == null ? null :variable.getCurrentDelta());
    }

    public Delta getPreviousDelta() {
        return (variable == null ? null :variable.getPreviousDelta());
    }
}
