package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDRangeElement;

/**
 * The tag <b><range></b> can be absent in
 * comparison statements (when is absent is applied
 * element {@link intRangeElement}).
 * The tag is managed by {@link RangeAction}.
 * <p> It has students:
 *     <ul>
 *     <li> simple integer attribute from,
 *     <li> simple integer attribute to.
 *     </ul>
 */
public interface RangeAttributes
     extends DTDRangeElement
{
  /**
   * The from value used instead of the absence of from value in range.
   * Can't be empty.
   */
  public final static int FROM_NONE = - 1;

  /**
   * The to value used instead of the absence of to value in range.
   * Can't be empty.
   */
  public final static int TO_NONE = - 1;
  
  /** Returns minimum value in a searched interval.
   * @return minimum value in a searched interval
   */
  public int getFrom ();
  
  /** Sets minimum value in a searched interval.
   * @param from minimum value in a searched interval
   */
  public void setFrom ( final int from );
  
  /** Returns maximum searched value.
   * @return maximum searched value
   */
  public int getTo ();

  /** Sets maximum searched value.
   * @param value the maximum searched value
   */
  public void setTo ( final int value );
}
