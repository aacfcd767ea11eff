package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDChoicePointElement;

/**
 * The tag <b><choice></b> reads the node before choice point,
 * and its name.
 * <p> These tag attributes are used to register choice point:
 *     <ul>
 *     <li> {@link ChoicePointAttributes#getNode} - the node attribute,
 *     <li> {@link ChoicePointAttributes#getNodeName} - the node name attribute.
 *     </ul>
 *     This tag is managed by {@link ChoicePoint}.
 *     Patterns for this tag is defined by {@link ChoicePointPattern}.
 *     Actions for this tag is defined by {@link ChoicePointAction}.
 *     See also context tag {@link choice:context}.
 */
public interface ChoicePointAttributes
     extends DTDChoicePointElement
{
  /**
   * The node used instead of the absence of opened node.
   * Can't be empty.
   */
  public final static String NODE_NONE     = "- NO NODE -";

  /**
   * The node name used instead of the absence of opened node (its name).
   * Can't be empty.
   */
  public final static String NODENAME_NONE = "- NO NODE NAME -";

  /** Returns opened/parent for searched variable node.
   * Can't be empty.
   * @return the opened/parent node for searched variable
   */
  public String getNode ();

  /** Sets opened/parent for searched variable node,
   * at the beginning of a search step.
   * @param node the node before the step.
   */
  public void setNode ( final String node );

  /** Returns name of opened/parent for searched node.
   * Can't be empty.
   * @return the name of opened/parent node for searched variable
   */
  public String getNodeName ();

  /**
   * Sets name of opened/parent for searched variable node.
   * @param name the name of opened/parent for searched variable node
   */
  public void setNodeName ( final String name );
}
