package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDVarDomainElement;

/**
 * The tag <b><domain></b> can have from- and to- of domain,
 * or size of variable domain.
 */
public interface VarDomainAttributes
     extends DTDVarDomainElement
{
  /**
   * The min value used instead of the absence of min value.
   * Can't be empty.
   */
  public static final int MIN_NONE = - 1;

  /**
   * The max value used instead of the absence of max value.
   * Can't be empty.
   */
  public static final int MAX_NONE = - 1;

  /**
   * The size of domain value used instead of the absence of size value.
   * Can't be empty.
   */
  public static final int SIZE_NONE = - 1;

  /**
   * Returns min value of domain in modification of variable.
   * @return min value of domain in modification of variable
   */
  public int getMin ();

  /**
   * Returns max value of domain in modification of variable.
   * @return max value of domain in modification of variable
   */
  public int getMax ();

  /**
   * Returns size of domain in modification of variable.
   * @return size of domain in modification of variable
   */
  public int getSize ();

  /**
   * Sets min value of domain in modification of variable.
   * @param min min value of domain in modification of variable
   */
  public void setMin ( final int min );

  /**
   * Sets max value of domain in modification of variable.
   * @param max max value of domain in modification of variable
   */
  public void setMax ( final int max );

  /**
   * Sets size of domain in modification of variable.
   * @param size size of domain in modification of variable.
   */
  public void setSize ( final int size );
}
