package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDCauseElement;

/**
 * The tag <b><cause></b> tells about variable that has been
 * finally reduced and causes current constraint propagation.
 * <p> It has simple string attribute - the variable.
 *     It is managed by {@link CauseAction}, {@link Cause},
 *     {@link CausePattern}.
 */
public interface CauseAttributes
     extends DTDCauseElement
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
