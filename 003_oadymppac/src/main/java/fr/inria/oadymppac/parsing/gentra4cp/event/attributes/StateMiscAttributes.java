package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDStateMiscElement;

/**
 * The tag <b><misc></b> can give some additional info about
 * current state: time, memory. The value is a string that must
 * be parsed by the tool later.
 * <p> It has additional special attribute (of the search state):
 *     <ul>
 *     <li> {@link StateMiscAttributes#getMisc},
 *     </ul>
 */
public interface StateMiscAttributes extends DTDStateMiscElement
{
  /**
   * The none used instead of the absence of misc info.
   * Can't be empty.
   */
  public final static String MISC_NONE = "- NO STATE MISC -";

  /** Returns misc info for searched continuation.
   * Can't be empty.
   * @return misc info info for continuation
   */
  public String getMisc ();

  /** Sets misc info for searched variable.
   * @param misc misc info info for continuation
   */
  public void setMisc ( final String misc );
}
