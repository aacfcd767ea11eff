package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDVariableAttributes;

/**
 * Most of DTD elements have attributes variable ctr -
 * unique identifier of variables,
 * that is used in a program to refer its definition.
 * AYz why we define generic element attributes used by
 * everyone DTD elements.
 */
public interface VarAttributes
     extends DTDVariableAttributes
{
  /**
   * The name used instead of the absence of the name of variable.
   * Can't be empty.
   */
  public final static String NAME_NONE = "- NONAMED VARIABLE -";

  /**
   * The string used instead of the absence of the identifier of variable.
   * Can't be empty.
   */
  public final static String IDENTIFIER_NONE = "NONE";

  /**
   * The string used instead of the absence of the internal representation of variable.
   * Can't be empty.
   */
  public final static String INTERNAL_NONE = "- NOINTERNAL VARIABLE -";

  /**
   * The string used instead of the absence of the external representation of variable.
   * Can't be empty.
   */
  public final static String EXTERNAL_NONE = "- NOEXTERNAL VARIABLE -";

  /**
   * Gets identifier value of variable. Can't be empty.
   * @return identifier of variable
   */
  public String getIdentifier ();

  /**
   * Gets internal representation of variable. Can't be empty.
   * @return internal representation of variable
   */
  public String getInternal ();

  /**
   * Gets name of variable. Can't be empty.
   * @return name of variable
   */
  public String getName ();

  /**
   * Gets external representation of variable. Can't be empty
   *
   * @return external representation of variable
   */
  public String getExternal ();

  /**
   * Sets identifier of variable value.
   * @param identifier the identifier of variable
   */
  public void setIdentifier ( final String identifier );

  /**
   * Sets name of variable.
   * @param name the name of variable
   */
  public void setName ( final String name );

  /**
   * Sets internal representation of variable.
   * @param internal the internal representation of variable
   */
  public void setInternal ( final String internal );

  /**
   * Sets external representation of variable.
   * @param external the external representation of variable
   */
  public void setExternal ( final String external );

}
