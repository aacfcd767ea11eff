package fr.inria.oadymppac.solver;

/**
 * A <code>ValueList</code> is a list of values identifying the <code>ValueBranching</code> strategy.
 *
 * @see ValueBranching
 * @see ValueListImpl
 *
 */

public interface ValueList extends SolverElement {
    /**
     * The type of <code>SolverEvent</code>.
     *
     * @see SolverEvent
     */
    public final static String EVENT_TYPE = "VALUE LIST";

    /**
     * Gets the size of <i>this</i>.
     *
     * @return the size of value list
     * @see #setSize
     */
    public int getSize();

    /**
     * Sets the size of <i>this</i>.
     *
     * @param s the size of value list.
     * @see #getSize
     */
    public void setSize(int s);

    /**
     * Gets the values of <i>this</i>.
     *
     * @return the list of values.
     * @see #add
     */
    public int[] getValues();

    /**
     * Gets the maximum value of <i>this</i>.
     *
     * @return the maximum value.
     * @see #setMax
     */
    public int getMax();

    /**
     * Gets the minimum value of <i>this</i>.
     *
     * @return the minimum value.
     * @see #setMin
     */
    public int getMin();

    /**
     * Sets the maximum value of <i>this</i>.
     *
     * @param i the maximum value of value list
     * @see #getMax
     */
    public void setMax(int i);

    /**
     * Sets the minimum value of <i>this</i>.
     *
     * @param i the minimum value of value list
     * @see #getMin
     */
    public void setMin(int i);

    /**
     * Adds an interval of values to <i>this</i>.
     *
     * @param from the first value of interval to add
     * @param to the last value of interval to add
     * @see #getValues
     */
    public void add(int from, int to);
}
