package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDFailureElement;

/**
 * The tag <b><fail></b> registers the failure node during the
 * search process.
 * <p> It has unique simple string attribute:
 *     <ul>
 *     <li> - node where search fails,
 *     <li> - its name.
 *     </ul>
 */
public interface FailureAttributes
     extends DTDFailureElement
{
  /**
   * The node used instead of the absence of fail node.
   * Can't be empty.
   */
  public final static String NODE_NONE = "- NO NODE -";

  /**
   * The node name used instead of the absence of (the name of) fail node.
   * Can't be empty.
   */
  public final static String NODENAME_NONE = "- NO NODE NAME -";

  /**
   * Returns fail node. Can't be empty.
   * @return the fail node
   */
  public String getNode ();

  /**
   * Sets fail node.
   * @param node the fail node
   */
  public void setNode ( final String node );

  /**
   * Returns name of the node name. Can't be empty.
   * @return name of the node name
   */
  public String getNodeName ();

  /**
   * Sets name of the node name.
   * @param name name of the node name
   */
  public void setNodeName ( final String name );
}
