package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDStageCommentElement;

/**
 * The tag <b><stage</b> registers the commentary of the stage.
 */
public interface StageCommentAttributes
     extends DTDStageCommentElement
{
  /**
   * The comment used instead of the absence of the stage comment.
   * Can't be empty.
   */
  public static final String COMMENT_NONE     = "- NO STAGE COMMENT -";

  /** Returns the commentary of the stage.
   * Can't be empty.
   * @return the commentary of the stage
   */
  public String getComment ();

  /** Sets the commentary of the stage.
   * @param comment the commentary of the stage
   */
  public void setComment ( final String comment );

}
