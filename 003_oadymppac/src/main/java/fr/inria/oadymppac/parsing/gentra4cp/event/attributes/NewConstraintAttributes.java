package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDConstraintOriginAttribute;

/**
 * The tag <b><constraint:new></b> informs about constraint
 * that has been interested in compatibility checking or
 * reschduling.
 * <p> It has unique attribute origin - origin of the constraint.
 *     It is used by {@link NewConstraint}.
 */
public interface NewConstraintAttributes
     extends CtrAttributes,
             DTDConstraintOriginAttribute
{
  /**
   * The origin used instead of the absence of (new) constraint origin.
   * Can't be empty.
   */
  public final static String ORIGIN_NONE = "- NO ORIGIN CONSTRAINT -";

  /**
   * Returns (new) constraint origin. Can't be empty.
   * @return constraint origin before and after compatability checking
   */
  public String getOrigin ();

  /**
   * Sets (new) constraint origin.
   * @param origin the (new) constraint origin before and after compatibility checking
   */
  public void setOrigin ( final String origin );

}
