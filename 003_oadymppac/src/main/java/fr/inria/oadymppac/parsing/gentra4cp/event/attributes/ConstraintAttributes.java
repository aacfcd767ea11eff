package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDConstraintElement;
import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDConstraintOriginAttribute;
import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDConstraintStatusAttribute;

/**
 * The tag <b><constraint></b> is aggregated with possible values
 * of domains, so several variables are abbreviated
 * The only attribute of this tag is a value of domain - an array of
 * integers separated with space and defined in the same order
 * as in the corresponding tag <b><constraint:change></b>
 * So, indeed <b><constraint></b> is an abreviation for
 * <b><constraint:variable></b>), hence we use
 * an internal aggregation technique - to implement
 * a pseudo-composite object containing of two aggregated objects:
 * - original {$link ConstraintAttributes} vith variable,
 * - new {$link ConstraintValuesAttributes} with values domain.
 * <p> It is managed by {@link Constraint}, {@link ConstraintAction},
 *     {@link ConstraintPattern}.
 */
public interface ConstraintAttributes
     extends DTDConstraintElement,
             CtrAttributes,
             DTDConstraintOriginAttribute,
             DTDConstraintStatusAttribute
{
  /**
   * The origin used instead of the absence of origin of constraint.
   * Can't be empty.
   */
  public final static String ORIGIN_NONE = "- NO CONSTRAINT ORIGIN  -";

  /**
   * The status used instead of the absence of status of constraint.
   * Can't be empty.
   */
  public final static String STATUS_NONE = "- NO CONSTRAINT ORIGIN STATUS -";
  
  /**
   * Returns origin of constraint. Can't be empty.
   * @return origin of constraint
   */
  public String getOrigin ();

  /**
   * Returns status of constraint. Can't be empty.
   * @return status of constraint
   */
  public String getStatus ();

  /**
   * Sets origin of constraint.
   * @param origin the origin of constraint
   */
  public void setOrigin ( final String origin );

  /**
   * Sets status of constraint.
   * @param status the status of constraint
   */
  public void setStatus ( final String status );

}
