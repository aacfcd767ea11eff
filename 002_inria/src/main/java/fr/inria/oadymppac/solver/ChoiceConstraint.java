/*
 * Solver element that holds constraints and pairs one variable with an integer value, both
 * readable and settable.
 */
package fr.inria.oadymppac.solver;

public interface ChoiceConstraint extends SolverElement, ConstraintCollection {
  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "CHOICE CONSTRAINT";
  
  Variable getVariable();
  void setVariable(Variable var);
  
  int getValue();
  void setValue(int val);
}
