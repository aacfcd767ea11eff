package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDPostElement;

/**
 * The tag <b><post></b> registers post constraint during
 * the search process constraint process - constraint is
 * posted on the state production step.
 * <p> It has unique simple string atribute - posted constraint.
 */
public interface PostAttributes
     extends DTDPostElement
{
  /**
   * The constraint used instead of the absence of posted constraint.
   * Can't be empty.
   */
  public final static String CONSTRAINT_NONE = "- NO POST CONSTRAINT -";

  /**
   * Returns constraint posted on the step. Can't be empty.
   * @return constraint posted on the step
   */
  public String getConstraint ();

  /**
   * Sets constraint posted on the step.
   * @param constraint constraint posted on the step
   */
  public void setConstraint ( final String constraint );
}
