package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDRejectElement;

/**
 * The tag <b><reject></b> registers reject constraint during
 * the search process constraint process: constraint is
 * rejected on the state production step.
 * <p> It has unique simple string atribute - rejected
 *     during the search constraint.
 */
public interface RejectAttributes
     extends DTDRejectElement
{

  /**
   * The constraint used instead of the absence of rejected constraint.
   * Can't be empty.
   */
  public final static String CONSTRAINT_NONE = "- NO REJECT CONSTRAINT -";

  /**
   * Returns constraint rejected on the step. Can't be empty.
   * @return rejected on the step
   */
  public String getConstraint ();

  /**
   * Sets constraint rejected on the step.
   * @param constraint rejected on the step
   */
  public void setConstraint ( final String constraint );
}
