package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

/**
 * The tag <b><range></b> can have from and to simple integer attributes
 * that define a range of integers.
 * <p> It has students:
 *     <ul>
 *     <li> simple integer attribute - from,
 *     <li> simple integer attribute - to.
 *     </ul>
 *     This attributes interface can be used in other tags (may be optional;
 *     in this case seealso {@link RangeAttributes}).
 *     For example:
 *     <ul>
 *     <li> {@link BranchAttributes#getRangeFrom} - from,
 *     <li> {@link BranchAttributes#getRangeTo}, - to.
 *     </ul>
 *     This tag is managed by {@link IntRange},
 *     {@link IntRangePattern}, {@link int.Action}.
 */
public interface IntRangeAttributes
{
  /**
   * The none value (of minimum of range) used instead of the absence of the range minimum.
   * Can't be defined.
   */
  public final static int INT_FROM_NONE = - 1;

  /**
   * The none value (of maximum of range) used instead of the absence of the range maximum.
   */
  public final static int INT_TO_NONE = - 1;

  /** Returns the lower range, greater or equal to which
   *  a searched value of variable must be taken.
   * @return a searched value must not be less than LowerRange
   */
  public int getFrom ();

  /** Sets the lower range, greater or equal to which
   *  a searched value must be taken.
   * @param from a searched value must be taken
   */
  public void setFrom ( final int from );

  /** Returns greater range, less or equal to which
   *  a searched value of variable must be taken.
   * @return a searched value must not be greater than UpperRange
   */
  public int getTo ();

  /** Sets greater range, less or equal to which
   *  a searched value of variable must be taken.
   * @param to  a searched value must not be greater than UpperRange
   */
  public void setTo ( final int to );

}
