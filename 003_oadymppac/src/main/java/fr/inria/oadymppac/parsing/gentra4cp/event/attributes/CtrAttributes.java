package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDConstraintAttributes;

/**
 * Most of DTD elements have attributes ctr -
 * unique identifier of constraint,
 * that is used in a program to refer its definition.
 * AYz why we define generic element attributes used by
 * everyone DTD elements.
 */
public interface CtrAttributes
     extends DTDConstraintAttributes
{
  /**
   * The name used instead of the absence of the name of constraint.
   * Can't be empty.
   */
  public final static String NAME_NONE = "- NONAMED CONSTRAINT -";

  /**
   * The string used instead of the absence of the identifier of constraint.
   * Can't be empty.
   */
  public final static String IDENTIFIER_NONE = "NONE";

  /**
   * The string used instead of the absence of the internal representation of constraint.
   * Can't be empty.
   */
  public final static String INTERNAL_NONE = "- NOINTERNAL CONSTRAINT -";

  /**
   * The string used instead of the absence of the external representation of constraint.
   * Can't be empty.
   */
  public final static String EXTERNAL_NONE = "- NOEXTERNAL CONSTRAINT -";

  /**
   * Gets identifier value of constraint. Can't be empty.
   * @return identifier of constraint
   */
  public String getIdentifier ();

  /**
   * Gets internal representation of constraint. Can't be empty.
   * @return internal representation of constraint
   */
  public String getInternal ();

  /**
   * Gets name of constraint. Can't be empty.
   * @return name of constraint
   */
  public String getName ();

  /**
   * Gets external representation of constraint. Can't be empty
   *
   * @return external representation of constraint
   */
  public String getExternal ();

  /**
   * Sets identifier of constraint value.
   * @param identifier the identifier of constraint
   */
  public void setIdentifier ( final String identifier );

  /**
   * Sets name of constraint.
   * @param name the name of constraint
   */
  public void setName ( final String name );

  /**
   * Sets internal representation of constraint.
   * @param internal the internal representation of constraint
   */
  public void setInternal ( final String internal );

  /**
   * Sets external representation of constraint.
   * @param external the external representation of constraint
   */
  public void setExternal ( final String external );

}
