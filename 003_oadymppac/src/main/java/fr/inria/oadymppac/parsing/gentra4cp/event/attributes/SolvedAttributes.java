package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDSolvedElement;

/**
 * The tag <b><solved></b> registers the solved constraint,
 * that is solved on the step.
 * <p> It has unique simple string atribute - a step constraint
 *     that is solved.
 */
public interface SolvedAttributes
     extends DTDSolvedElement
{
  /**
   * The constraint used instead of the absence of solved step.
   */
  public final static String CONSTRAINT_NONE = "- NO SOLVED CONSTRAINT -";

  /** Returns the step constraint that is solved.
   * @return the step constraint that is solved
   */
  public String getConstraint ();

  /** Sets the step constraint that is solved.
   * @param constraint the step constraint that is solved
   */
  public void setConstraint ( final String constraint );
}
