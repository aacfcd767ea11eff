/*
 * Base for events about a constraint, holding the constraint and a State behind synchronized
 * accessors so threads reading and writing them share this object's lock. Subclasses supply the
 * event type, the solver type and the key.
 */
package fr.inria.oadymppac.solver;

public abstract class ConstraintEventImpl 
  extends SolverEventElementImpl 
  implements ConstraintEvent {

  /**
   * Null until setConstraint is called; toString then prints it as null.
   */
  protected Constraint constraint = null;

  protected State state;
  
  /**
   * Builds an instance of <code>ConstraintEvent</code>.
   */
  public ConstraintEventImpl(final Solver solver) {
    super(solver);
  }

  /**
   * Gets the string representation.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(super.toString());
    // Appends the constraint through its own toString, so this text depends on the constraint's
    // class.
    sb.append(new StringBuffer("constraint=").append(constraint).append(" ")
    .toString());
    sb.append(super.toString());
    sb.append("]");
    return sb.toString();
  }

  /**
   * @see fr.inria.oadymppac.solver.ConstraintEvent#getConstraint()
   */
  public synchronized Constraint getConstraint() {
    return constraint;
  }

  /**
   * @see fr.inria.oadymppac.solver.ConstraintEvent#setConstraint(fr.inria.oadymppac.solver.Constraint)
   */
  public synchronized void setConstraint(Constraint c) {
    constraint = c;
  }

  /**
   * @see fr.inria.oadymppac.solver.SolverEventElement#getEventType()
   */
  public abstract String getEventType();

  /**
   * @see fr.inria.oadymppac.solver.SolverEventElement#key(int)
   */
  protected abstract Object key(final int i);

  /**
   * @see fr.inria.oadymppac.solver.SolverElement#getSolverType()
   */
  public abstract byte getSolverType();

  /** 
   * @see fr.inria.oadymppac.solver.StateProvider#getState()
   */
  public synchronized State getState() {
    return state;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.StateProvider#setState(fr.inria.oadymppac.solver.State)
   */
  public synchronized void setState(State g) {
    // Uses the same lock as getState, so the field is read and written under this object's
    // monitor.
    state = g;
  }
  
}
