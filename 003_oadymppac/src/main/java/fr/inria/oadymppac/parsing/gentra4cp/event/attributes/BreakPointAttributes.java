package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDBreakPointElement;

/**
 * The tag <b><break></b> regisiers the break point when control
 * of search remains with the master.
 * <p> It has unique simple string atribute - resume control of
 *     the search to the master (an agent named in string).
 */
public interface BreakPointAttributes
     extends DTDBreakPointElement
{
  /**
   * The control used instead of the absence of the agent.
   * Can't be empty.
   */
  public final static String CONTROL_NONE = "- NO CONTROL PROVIDED -";

  /**
   * Returns the agent the control of the search resumes to. Can't be empty.
   * @return the name of the agent
   */
  public String getControl ();

  /**
   * Sets the agent the control of the search resumes to.
   * @param control the name of the agen
   */
  public void setControl ( final String control );
}
