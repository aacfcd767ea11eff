package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDRemoveElement;

/**
 * The tag <b><remove></b> registers removed - constraint
 * removal during the search process constraint process -
 * rejected constraint is posted on the state production step.
 * <p> It has unique simple string atribute - rejected
 *     during the search constraint.
 */
public interface RemoveAttributes
     extends DTDRemoveElement
{

  /**
   * The constraint used instead of the absence of removed constraint.
   * Can't be empty.
   */
  public final static String CONSTRAINT_NONE = "- NO REMOVE CONSTRAINT -";

  /**
   * Returns constraint removed on the step. Can't be empty.
   * @return removed on the step
   */
  public String getConstraint ();

  /**
   * Sets constraint removed on the step.
   * @param constraint removed on the step
   */
  public void setConstraint ( final String constraint );
}
