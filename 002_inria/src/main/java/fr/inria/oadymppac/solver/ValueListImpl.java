package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.IntIntervalArray;

/**
 * An abstract <code>Element</code> of solver which is associated to any
 * <code>Solver</code>.
 *
 * @see Solver
 */

public abstract class ValueListImpl extends SolverElementImpl implements ValueList {
    /**
     * Stays null until the first add; the getters test for null before using it.
     */
    protected IntIntervalArray values;

    /**
     * Creates an abstract element with the given solver to own it. As this
     * element is a solver element so its disputer is the owner.
     *
     * @param owner the solver owning <i>this</i>.
     * @see Solver
     */
    public ValueListImpl(Solver owner) {
        super(owner);
    }

    public void add(int from, int to) {
        // Created lazily, so a list never added to holds no interval array.
        if (values == null)
            values = new IntIntervalArray();
        values.add(from, to);
    }

    public int getMax() {
        // With no values, max, min and size all return Integer.MIN_VALUE rather than zero.
        return (values == null ? Integer.MIN_VALUE : values.getMax());
    }

    public int getMin() {
        return (values == null ? Integer.MIN_VALUE : values.getMin());
    }

    public int getSize() {
        return (values == null ? Integer.MIN_VALUE : values.getSize());
    }

    public int[] getValues() {
        return (values == null ? null : values.getValues());
    }

    /**
     * Setters ignore their input; bounds and size change only through add.
     */
    public void setMax(int max) {
    }

    public void setMin(int min) {
    }

    public void setSize(int size) {
    }
}
