package fr.inria.oadymppac.solver;

/**
 * A constraint is a named element with variables, updates and a state.
 */
public interface Constraint extends SolverMainElement, StateProvider, 
VariableCollection, UpdateCollection {

  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "CONSTRAINT";

  /**
   * Index OU size value for unknown.
   */
  public static final int NONE = -1;

  /**
   * Returns the identifier of this <code>Constraint</code>. Can be null.
   * 
   * @return the constraint identifier.
   */
  String getIdentifier();

  /**
   * Returns the label of this <code>Constraint</code>.
   * 
   * @return the label.
   */
  String getInternal();

  /**
   * Returns the name of this <code>Constraint</code>.
   * 
   * @return the name.
   */
  String getName();

  /**
   * Returns the external label associated to this <code>Constraint</code>..
   * Can be null.
   * 
   * @return the external.
   */
  String getExternal();

  /**
   * Returns an object that contains the definition of this constraint.
   * @return the origin.
   */
  String getOrigin();

  /**
   * Sets the identifier of this <code>Constraint</code>. Can be null.
   * 
   * @param s the identifier.
   */
  void setIdentifier(String s);

  /**
   * Sets the name of this <code>Constraint</code>.
   * 
   * @param s the name.
   */
  void setName(String s);

  /**
   * Sets the internal variable label of this <code>Constraint</code>.
   * 
   * @param s The label.
   */
  void setInternal(String s);

  /**
   * Sets the external label associated to this <code>Constraint</code>. Set
   * it to null if no external is defined.
   * 
   * @param s the external.
   */
  void setExternal(String s);

  /**
   * Sets the object that contains the definition of this constraint.
   * @param o The origin.
   */
  void setOrigin(String o);

}
