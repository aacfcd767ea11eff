package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * An annotation is a solver element that may refer to other annotations and carries a state.
 */
public interface Annotation extends SolverMainElement, StateProvider {
  /**
   * Event type string representation.
   */
  public static final String EVENT_TYPE = "ANNOTATION";
  
  /**
   * Index OU size value for unknown.
   */
  public static final int NONE = -1;

  /**
   * Returns the identifier of this <code>Annotation</code>. Can be null.
   * 
   * @return the annotation identifier.
   */
  String getIdentifier();
  
  /**
   * Returns the name of this <code>Annotation</code>.
   * 
   * @return The name.
   */
  String getName();
  
  /**
   * Returns the annotation type. Code type is defined in a list.
   * 
   * @return An integer value that describe the type of the element this 
   * annotation refer to.
   */
  short getType();
  
  /**
   * Returns the solver command that provide this 
   * <code>Annotation</code>.
   * 
   * @return the solver command.
   */
  String getCommand();

  /**
   * Sets the identifier of this <code>Annotation</code>. Can be null.
   * 
   * @param s the identifier.
   */
  void setIdentifier(String s);
  
  /**
   * Sets the name of this <code>Annotation</code>.
   * 
   * @param s The name.
   */
  void setName(String s);
  
  /**
   * Sets the annotation property.
   * 
   * @param type The annotation property.
   */
  void setType(short type);
  
  /**
   * Sets the solver command that provide this 
   * <code>Annotation</code>.
   * 
   * @param s The solver command.
   */
  void setCommand(String s);
  
  /**
   * Returns the collection of references to <code>Annotation</code> 
   * objects.
   * 
   * @return The collection (empty, one element or many, null is not 
   * allowed).
   */
  Collection getReferences();
  
  /**
   * Sets the collection of references to <code>Annotation</code> 
   * objects.
   * 
   * @param references The collection (empty, one element or many, 
   * null is not allowed).
   */
  void setReferences(Collection references);
  
  /**
   * Adds an <code>Annotation</code> to the list of references to 
   * others.
   * 
   * @param a The reference to add.
   */
  void addReference(Annotation a);
  
  /**
   * Removes a reference to an <code>Annotation</code>.
   * 
   * @param a The reference to remove.
   */
  void removeReference(Annotation a);
  
  /**
   * Gives the number of <code>Annotation</code> stored as reference.
   * 
   * @return the number of references.
   */
  int countReferences();
  
  /**
   * Clears the collection of objects referred by this 
   * <code>Annotation</code>.
   */
  void clearReferences();
}
