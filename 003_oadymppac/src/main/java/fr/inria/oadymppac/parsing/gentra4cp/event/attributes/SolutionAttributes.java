package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDSolutionElement;

/**
 * The tag <b><solution</b> registers the node where
 * variable is solved (singleton domain - can be ground)
 * and its value.
 */
public interface SolutionAttributes
     extends DTDSolutionElement
{
  /**
   * The node used instead of the absence of solution node.
   * Can't be empty.
   */
  public static final String NODE_NONE     = "- NO NODE -";

  /**
   * The node name used instead of the absence of solution node (its name).
   * Can't be empty.
   */
  public static final String NODENAME_NONE = "- NO NODE NAME -";

  /**
   * The value used instead of the absence of solution value.
   * Can't be empty.
   */
  public static final int VALUE_NONE    = - 1;

  /** Returns the name (id) of solved variable.
   * Can't be empty.
   * @return  the name (id) of solved variable
   */
  public String getNode ();

  /**
   * Sets the name (id) of solved variable.
   * @param node the name (id) of solved variable
   */
  public void setNode ( final String node );

  /** Returns the name of the  solution node.
   * Can't be empty.
   * @return the name of the  solution node
   */
  public String getNodeName ();

  /**
   * Sets the name of the solution node.
   * @param nodeName the name of the solution node
   */
  public void setNodeName ( final String nodeName );

  /** Returns the solution value of a solved variable.
   * Can't be empty.
   * @return the solution value of a solved variable
   */
  public int getValue ();

  /**
   * Sets the solution value of a solved variable.
   * @param value the solution value of a solved variable
   */
  public void setValue ( final int value );
}
