package fr.inria.oadymppac.solver;

/**
 * A search node where the search makes a choice.
 */
public interface ChoicePoint extends SearchNode {
  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "CHOICE POINT";
}
