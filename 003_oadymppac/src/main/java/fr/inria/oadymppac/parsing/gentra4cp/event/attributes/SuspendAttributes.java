package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDSuspendElement;

/**
 * The tag <b><suspend></b> registers suspend process
 * during the search;
 *  a suspended constraint process must be defined.
 */
public interface SuspendAttributes
     extends DTDSuspendElement
{
  /**
   * The suspended constraint used instead of the absence of its definition.
   * Can't be empty.
   */
  public final static String CONSTRAINT_NONE = "- NO SUSPEND CONSTRAINT -";

  /**
   * Returns suspended constraint.
   * @return suspended constraint
   */
  public String getConstraint ();

  /**
   * Sets suspended constraint.
   * @param constraint suspended constraint
   */
  public void setConstraint ( final String constraint );

}
