package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDStateElement;

/**
 * The tag <b><state></b> registers the state during
 * the search process.
 * <p> It has special attributes (of the search state):
 *     <ul>
 *     <li> {@link StateAttributes#getCurrentNode},
 *     <li> {@link StateAttributes#getNextNode},
 *     <li> {@link StateAttributes#getNodeName}, - its name,
 *     <li> {@link StateAttributes#getStatus},
 *     <li> {@link StateAttributes#getChoiceConstraints}.
 *     </ul>
 */
public interface StateAttributes
     extends DTDStateElement
{
  /**
   * The node used instead of the absence of current node.
   * Can't be empty.
   */
  public final static String CURRENT_NODE_NONE = "- NO CURRENT-NODE STATE -";

  /**
   * The node used instead of the absence of next node.
   * Can't be empty.
   */
  public final static String NEXT_NODE_NONE = "- NO NEXT-NODE STATE -";

  /**
   * The node name used instead of the absence of (the name of) node.
   * Can't be empty.
   */
  public final static String NODENAME_NONE = "- NO NODE NAME STATE -";

  /**
   * The node status used instead of the absence of the status of node.
   * Can't be empty.
   */
  public final static String STATUS_NONE = "- NO STATUS STATE -";

  /**
   * The node choice constraints used instead of the absence of the choice constraints of node.
   * Can't be empty.
   */
  public final static String CHOICECONSTRAINT_NONE = "- NO CHOICE CONSTRAINTS STATE -";

  /** Returns current node for searched continuation.
   * Can't be empty.
   * @return the current node for continuation
   */
  public String getCurrentNode ();

  /** Sets current node for searched variable.
   * @param currentNode the current node before the step.
   */
  public void setCurrentNode ( final String currentNode );

  /** Returns next node for searched continuation.
   * Can't be empty.
   * @return the next node for continuation
   */
  public String getNextNode ();

  /** Sets next node for searched variable.
   * @param nextNode the next node before the step.
   */
  public void setNextNode ( final String nextNode );

  /** Returns name of node for searched continuation.
   * Can't be empty.
   * @return the name of node for continuation
   */
  public String getNodeName ();

  /** Sets name of node for searched continuation.
   * @param name the name of node before the step.
   */
  public void setNodeName ( final String name );

  /** Returns status of node for searched continuation.
   * Can't be empty.
   * @return the status of node for continuation
   */
  public String getStatus ();

  /** Sets status of node for searched continuation.
   * @param status the status of node before the step.
   */
  public void setStatus ( final String status );

  /** Returns choice constraints of node for searched continuation.
   * Can't be empty.
   * @return the choice constraints of node for continuation
   */
  public String getChoiceConstraints ();

  /** Sets choice of node for searched continuation.
   * @param choice the choice constraints of node before the step.
   */
  public void setChoiceConstraints ( final String choice );
}
