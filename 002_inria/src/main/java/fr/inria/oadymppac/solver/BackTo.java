/*
 * Search event naming two search nodes, the node reached and the node held before it, each with a
 * getter and a setter.
 */
package fr.inria.oadymppac.solver;

public interface BackTo extends SolverEventElement {
  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "BACK TO";
  
  SearchNode getNode();
  void setNode(SearchNode node);
  
  SearchNode getNodeBefore();
  void setNodeBefore(SearchNode nodeBefore);
}
