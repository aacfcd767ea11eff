package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDStageAttributes;

/**
 * The child of the tag <b><fail></b> has unique simple attribute - to
 * define stage to which the failure leads.
 * <p>Parent tags are:
 *    <ul>
 *    <li>{@link FailElement},<li>{@link ...:origin}
 *    </ul>
 *    Action for this tag is defined in {@link FailAction}.
 *    And the action creates a close context to handle its tags:
 *    <li>{@link explain}.
 *    </ul>
 */
public interface StageAttributes
     extends DTDStageAttributes
{
  /**
   * The stage used instead of the absence of (new) stage.
   * Can't be empty.
   */
  public final static String STAGE_NONE = "NONE";

  /**
   * Returns (new) stage. Can't be empty.
   * @return the (new) stage
   */
  public String getStage ();

  /**
   * Sets (new) stage.
   * @param state the (new) stage
   */
  public void setStage ( final String state );
}
