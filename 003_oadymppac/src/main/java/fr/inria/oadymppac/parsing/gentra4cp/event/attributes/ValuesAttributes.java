package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDValuesElement;

/**
 * The tag <b><values></b> gets event values.
 * <p> It has simple integer array attribute - event values.
 */
public interface ValuesAttributes
     extends DTDValuesElement
{
  /**
   * The values used instead of the absence of values.
   * Can't be empty.
   */
  public final static int [] VALUES_NONE = new int [ 0 ];
  
  /** Returns the array variable values.
   * Can't be empty.
   * @return the array of variable values
   */
  public int [] getValues ();

  /** Sets array of variable values.
   * @param values the array of variable values
   */
  public void setValues ( final int [] values );
}
