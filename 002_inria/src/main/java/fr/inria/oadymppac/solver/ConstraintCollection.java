package fr.inria.oadymppac.solver;

import java.util.Collection;

public interface ConstraintCollection {
  /**
   * Stores a <code>Constraint</code>.
   * 
   * @param s The <code>Constraint</code>.
   */
  void addConstraint(Constraint s);

  /**
   * Removes a <code>Constraint</code>.
   * 
   * @param s The <code>Constraint</code> to remove.
   */
  void removeConstraint(Constraint s);

  /**
   * Gets the collection of constraints.
   * 
   * @return a <code>Collection</code> (empty, or with one or many 
   * elements, the null is not allowed).
   */
  Collection getConstraints();

  /**
   * Sets the collection of <code>Constraint</code> objects.
   * 
   * @param constraints The collection (empty, or with one or many 
   * elements, the null is not allowed).
   */
  void setConstraints(Collection constraints);

  /**
   * Gives the number of stored <code>Constraint</code> objects.
   * 
   * @return the size of the stored collection.
   */
  int countConstraints();

  /**
   * Clears the collection of stored <code>Constraint</code> objects.
   */
  void clearConstraints();
}
