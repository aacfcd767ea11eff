package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDBackToElement;

/**
 * The tag <b><backto></b> regisiers the back to node during the
 * search process.
 * <p> It has unique simple string attribute - the back node where
 *     search resumes;
 *     && unique simple string attribute - the node in which
 *     the search was when it needed resume on the back node.
 */
public interface BackToAttributes
     extends DTDBackToElement
{
  /**
   * The node used instead of the absence of back node.
   * Can't be empty.
   */
  public final static String NODE_NONE = "- NO NODE -";

  /**
   * The node used instead of the absence of (the name of) back node.
   * Can't be empty.
   */
  public final static String NODEBEFORE_NONE = "- NO NODE BEFORE -";

  /**
   * Returns back node (where search resumes). Can't be empty.
   * @return the back node
   */
  public String getNode ();

  /**
   * Sets (resume) node.
   * @param node the (resume) node
   */
  public void setNode ( final String node );

  /**
   * Returns the node in which the search was when it needed
   * resume the search on the back node.
   * Can't be empty.
   * @return the node in which the search was when it needed
   *         resume the search on the back node
   */
  public String getNodeBefore ();

  /**
   * Sets the node in which the search was when it needed
   * resume the search on the back node.
   * @param nodeBefore the node in which the search was when it needed
   *                   resume the search on the back node
   */
  public void setNodeBefore ( final String nodeBefore );
}
