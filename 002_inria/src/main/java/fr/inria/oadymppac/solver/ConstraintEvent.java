package fr.inria.oadymppac.solver;

/**
 * This interface defines the usual properties for all events containing 
 * informations about a constraint.
 */
public interface ConstraintEvent extends SolverEventElement {

  /**
   * Marks an unknown index or size.
   */
  int NONE = -1;

  /**
   * Returns the constraint of this event.
   * 
   * @return the constraint.
   */
  Constraint getConstraint();

  /**
   * Sets the constraint of this event.
   * 
   * @param c The constraint.
   */
  void setConstraint(Constraint c);
  
}
