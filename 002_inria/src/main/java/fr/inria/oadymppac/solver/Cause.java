/*
 * Value list that also records a variable, a short type code and the explanation it belongs to,
 * each readable and settable.
 */
package fr.inria.oadymppac.solver;

public interface Cause extends ValueList {
  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "CAUSE";

  Variable getVariable();
  void setVariable(Variable v);

  short getType();
  void setType(short type);

  Explanation getExplanation();
  void setExplanation(Explanation e);
}
