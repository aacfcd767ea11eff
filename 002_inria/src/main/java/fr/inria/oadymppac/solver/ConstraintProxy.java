/*
 * Stands in for a constraint that is bound later through setProxy. Every Constraint accessor is
 * forwarded to the wrapped constraint. Until a constraint is bound, setters do nothing and getters
 * return fixed placeholders: "Undefined" for strings, Integer.MIN_VALUE for numbers, 0 for counts,
 * null for state and collections, and "#REF" for toString. Binding pushes the proxy's own
 * identifier and index onto the wrapped constraint, so it carries the identity the proxy already
 * had.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * A constraint proxy.
 * <p>In order to be attached to a trail item, 
 * a constraint must be in the current trail. 
 * To handle this, we can setup a constraint as a proxy,
 * and tune the proxy when the constraint is accepted (set
 * a constraint in trail).
 */
 
public class ConstraintProxy extends AbstractConstraint implements Constraint, ReferenceProxy {

	/** The constraint proxified.*/
	protected Constraint constraint;
	
	/** Build a new constraint proxy.*/
	public ConstraintProxy(Solver solver) {
		// The solver goes only to the superclass; the wrapped constraint is not yet known.
		super(solver);
	}
	
    public void addUpdate(Update update) {
		// Before setProxy is called, the update is dropped rather than queued, so it does not
		// reach the constraint bound later.
		if(constraint!=null)constraint.addUpdate(update);
    }

    public void addVariable(Variable variable) {
		if(constraint!=null)constraint.addVariable(variable);
    }

    public void clearUpdates() {
		if(constraint!=null)constraint.clearUpdates();
    }

    public void clearVariables() {
		if(constraint!=null)constraint.clearVariables();
    }

    public int countUpdates() {
		// An unbound proxy reports 0, the same as a bound constraint with no updates.
		return (constraint==null) ? 0 : constraint.countUpdates();
    }

    public int countVariables() {
		return (constraint==null) ? 0 : constraint.countVariables();
    }

    public int getChrono() {
		// Integer.MIN_VALUE marks an unbound proxy, because no real chronology would take that
		// value.
		return (constraint==null) ? Integer.MIN_VALUE : constraint.getChrono();
    }

    public String getContext() {
		// "Undefined" is the placeholder for every string property of an unbound proxy.
		return (constraint==null) ? "Undefined" : constraint.getContext();
    }

    public int getDepth() {
		return (constraint==null) ? Integer.MIN_VALUE : constraint.getDepth();
    }

    public String getExternal() {
		return (constraint==null) ? "Undefined" : constraint.getExternal();
    }

    public String getFile() {
		return (constraint==null) ? "Undefined" : constraint.getFile();
    }

    public String getInternal() {
		return (constraint==null) ? "Undefined" : constraint.getInternal();
    }

    public String getLabel() {
		return (constraint==null) ? "Undefined" : constraint.getLabel();
    }
	
    public int getLine() {
		return (constraint==null) ? Integer.MIN_VALUE : constraint.getLine();
    }
	
    public String getName() {
		return (constraint==null) ? "Undefined" : constraint.getName();
    }

    public String getOrigin() {
		return (constraint==null) ? "Undefined" : constraint.getOrigin();
    }
	
	/**
	 * Returns null until setProxy has been called, so it can be used to test whether the proxy is
	 * bound.
	 */
	public Object getProxy(){return constraint;}
	
    public State getState() {
		return (constraint==null) ? null : constraint.getState();
    }

    public long getTime() {
		// The long result reuses the int sentinel, so an unbound proxy reports -2147483648 instead
		// of Long.MIN_VALUE.
		return (constraint==null) ? Integer.MIN_VALUE : constraint.getTime();
    }

    public Collection getUpdates() {
		// Callers must handle null here, unlike the counts, which return 0 when unbound.
		return (constraint==null) ? null : constraint.getUpdates();
    }

    public Collection getVariables() {
		return (constraint==null) ? null : constraint.getVariables();
    }

    public void removeUpdate(Update update) {
		if(constraint!=null) constraint.removeUpdate(update);
    }

    public void removeVariable(Variable variable) {
		if(constraint!=null) constraint.removeVariable(variable);
    }

    public void setChrono(int chrono) {
		if(constraint!=null) constraint.setChrono(chrono);
    }

    public void setContext(String context) {
		if(constraint!=null) constraint.setContext(context);
    }

    public void setDepth(int depth) {
		if(constraint!=null) constraint.setDepth(depth);
    }

    public void setExternal(String external) {
		if(constraint!=null) constraint.setExternal(external);
    }

    public void setFile(String file) {
		if(constraint!=null) constraint.setFile(file);
    }

    public void setInternal(String internal) {
			if(constraint!=null) constraint.setInternal(internal);
    }

    public void setLine(int line) {
		if(constraint!=null) constraint.setLine(line);
    }

    public void setName(String name) {
		if(constraint!=null) constraint.setName(name);
    }

    public void setOrigin(String origin) {
		if(constraint!=null) constraint.setOrigin(origin);
    }
	
	public void setProxy(Object object) {
		// The cast throws ClassCastException for a non-Constraint argument. A null argument passes
		// the cast but fails on the next call.
		constraint=(Constraint)object;
		// Copies the identifier and index from the proxy, overwriting whatever the bound
		// constraint held.
		constraint.setIdentifier(identifier);
		constraint.setIndex(index);
    }

    public void setSolver(Solver solver) {
		// Only the wrapped constraint gets the new solver. The proxy keeps the solver it was built
		// with.
		if(constraint!=null) constraint.setSolver(solver);
    }

    public void setState(State sate) {
		if(constraint!=null) constraint.setState(sate);
    }

    public void setTime(long time) {
		if(constraint!=null) constraint.setTime(time);
    }

    public void setUpdates(Collection updates) {
		if(constraint!=null) constraint.setUpdates(updates);
    }

    public void setVariables(Collection variables) {
		if(constraint!=null) constraint.setVariables(variables);
    }

    public String toString() {
		// "#REF" marks an unresolved reference in printed output.
		return (constraint==null) ? "#REF" : constraint.toString();
	}

}
