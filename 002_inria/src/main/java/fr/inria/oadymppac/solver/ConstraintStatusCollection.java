/*
 * Declares add, remove, bulk replace, count and clear operations over an untyped collection of
 * ConstraintStatus entries.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * The list of constraint status.
 */

public interface ConstraintStatusCollection {

    public void addConstraint(ConstraintStatus status);
    public void removeConstraint(ConstraintStatus status);
    public Collection getConstraints();
    public void setConstraints(Collection status);
    public int countConstraints();
    public void clearConstraints();

}
