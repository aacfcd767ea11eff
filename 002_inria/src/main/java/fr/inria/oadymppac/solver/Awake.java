/*
 * Event about a constraint that also carries the Update it is linked to, with a getter and a
 * setter.
 */
package fr.inria.oadymppac.solver;

public interface Awake extends ConstraintEvent {
  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "AWAKE";
  
  Update getUpdate();
  void setUpdate(Update u);
}
