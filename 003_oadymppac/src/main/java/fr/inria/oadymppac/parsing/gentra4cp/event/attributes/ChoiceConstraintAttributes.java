package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDChoiceConstraintElement;

/**
 * The tag <b><branch></b> can have variable, its value
 * or value interval (value, min, max), unique simple string
 * attribute - the constraints to be applied to resulting
 * node at search tree,
 * <p> It has student:
 *     <ul>
 *     <li> simple string attribute - variable,
 *     <li> simple integer attribute - value,
 *     <li> {@link IntRangeAttributes} - from, to values,
 *     <li> simple string attribute - constraints.
 *     </ul>
 */
public interface ChoiceConstraintAttributes
     extends DTDChoiceConstraintElement
{
  /**
   * The variable used instead of the absence of variable.
   * Can't be empty.
   */
  public final static String VARIABLE_NONE = "- NO VARIABLE -";

  /**
   * The value used instead of the absence of value.
   * Can't be empty.
   */
  public final static int VALUE_NONE = - 1;

  /**
   * The array of constraints used instead of the absence of constraints.
   * Can't be empty.
   */
  public final static String [] CONSTRAINTS_NONE = new String [ 0 ];

  /**
   * The separator between constraints. Can't be empty.
   */
  public static final String CONSTRAINTS_SEPARATOR = " ";

  /** Returns variable that must be assigned, minimimized,
   * maximimized during search branching step.
   * @return the variable to set
   */
  public String getVariable ();
  
  /** Sets variable that must be assigned, minimimized,
   * maximimized during search branching step.
   * @param variable the variable to set
   */
  public void setVariable ( final String variable );

  /** Returns value that must be assigned to a variable.
   * @return the value that must be assigned to a variable
   */
  public int getValue ();

  /** Sets value that must be assigned to a variable.
   * @param value the value that must be assigned to a variable
   */
  public void setValue ( final int value );

  /** Returns constraints that must be attached to resulting
   *  search tree node.
   * @return the constraints that must be attached to resulting
   *         search tree node
   */
  public String [] getConstraints ();

  /** Sets constraints that must be attached to resulting
   *  search tree node.
   * @param constraints the constraints that must be attached
   *        to resulting  search tree node
   */
  public void setConstraints ( final String [] constraints );
}
