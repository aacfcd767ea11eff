package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * A <code>VariableCollection</code> is a collection of <code>Variable</code>s.
 *
 * @see Variable
 * @see VariableCollectionImpl
 *
 */

public interface VariableCollection {
    /**
     * Adds a <code>Variable</code> to <i>this</i> if it is different
     * from <code>null</code>, not yet added and not currently removed (in order to prevent cycles).
     * Future men will consider that all the effects it implies are true.
     *
     * @param var A non-<code>null</code> and not yet added <code>Variable</code>.
     */
    public void addVariable(Variable var);

    /**
     * Removes <i>this</i> from the given <code>Variable</code> if it is different from <code>null</code>,
     * not yet removed and not just added (in order to prevent cycles). If <i>this</i> co-operates
     * with the given <code>Variable</code>, men will not consider anymore that the state of <i>this</i>
     * implies the changes involved by <i>this</i>.
     *
     * @param var An <i>active</i> <code>Variable</code>.
     */
    public void removeVariable(Variable var);

    /**
     * Returns a collection of all the <code>Variable</code>s of <i>this</i>.
     *
     * @return all the variables.
     */
    public Collection getVariables();

    /**
     * Changes the <code>Variable</code>s of <i>this</i>.
     *
     * @param vars the variables collection.
     */
    public void setVariables(Collection vars);

    /**
     * Returns the number of <code>Variable</code>s of <i>this</i>.
     *
     * @return the number of variables.
     */
    public int countVariables();

    /**
     * Clean <i>this</i> from all its <code>Variable</code>s, marking them as removed.
     */
    public void clearVariables();
}
