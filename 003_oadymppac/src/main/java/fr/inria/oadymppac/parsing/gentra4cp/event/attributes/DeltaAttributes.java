package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDDeltaElement;

/**
 * The tag <b><delta></b> tells about variable and its
 * deleta - variation between old and new domain.
 * <p> It has simple string attribute - the variable name.
 */
public interface DeltaAttributes
     extends DTDDeltaElement
{
  /**
   * The variable used instead of the absence of active variable.
   * Can't be empty.
   */
  public final static String VARIABLE_NONE = "- NO VARIABLE DELTA -";

  /**
   * Returns the variable delta (identifier or index). Can't be empty.
   * @return delta variable
   */
  public String getVariable ();

  /**
   * Sets variable.
   * @param variable the variable to set
   */
  public void setVariable ( final String variable );
}
