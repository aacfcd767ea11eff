package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDUpdateElement;

/**
 * The tag <b><update></b> tells about variable that has been
 * spuriously changed and causes current constraint propagation;
 *  the reduced variable must be defined.
 */
public interface UpdateAttributes
     extends DTDUpdateElement
{
  /**
   * The variable used instead of the absence of active variable.
   * Can't be empty.
   */
  public final static String VARIABLE_NONE = "NONE";

  /**
   * Returns variable (identifier or index). Can't be empty.
   * @return variable
   */
  public String getVariable ();

  /**
   * Sets variable.
   * @param variable the variable to set
   */
  public void setVariable ( final String variable );

}
