package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDRestoreElement;

/**
 * The tag <b><restore></b> registers restore stage while
 * running engine;
 * while restoring, a current fail and current variable and its value
 *  must be defined.
 */
public interface RestoreAttributes
     extends DTDRestoreElement
{
  /**
   * The restore variable used instead of the absence of reduced variable.
   * Can't be empty.
   */
  public final static String VARIABLE_NONE = "- NO RESTORE VARIABLE -";

  /**
   * Gets restored variable.
   * @return restored variable
   */
  public String getVariable ();


  /**
   * Sets restored variable.
   * @param variable restored variable
   */
  public void setVariable ( final String variable );

}
