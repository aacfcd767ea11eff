package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * A <code>VariableManager</code> is a kind of indexer for unknowns.
 * It is unique as can be to be deduced from its <i>managerClass</i> attribute
 * and define the mechanism used to retrieve <code>Element</code> that have to be manipulated.<br>
 * It is a wrapper for a map which is used to retrieve <code>Element</code>s from their identifiers
 * or to get the <code>Element</code> for a certain index.<br>
 *
 * @see Solver
 * @see AbstractSolver
 *
 */

public final class VariableManager extends SolverObjectManager implements Indexable {

    /**
     * The retrieving attribute of <i>this</i>.
     */
    private static final String PROPERTY_NAME = "VARIABLE_MANAGER";
    /**
     * The class of <i>this</i>.
     */
    static Class managerClass;

    /**
     * Returns the unknown which is identified by the given index.
     *
     * @param index the index of the proper unknown to get.
     */
    public synchronized Variable get(int index) {
        // Lookups are serialized on this manager; an entry that is not a Variable throws
        // ClassCastException here.
        return (Variable) getFromIndex(index);
    }

    /**
     * Returns the unknown which is identified by the given key.
     *
     * @param key the key of the proper unknown to get.
     */
    public synchronized Variable get(Object key) {
        return (Variable) getFromKey(key);
    }

    /**
     * Return the <code>VariableManager</code> of the given <code>Solver</code>,
     * getting it from the class designed as its manager with its retrieving attribute
     * if it is <code>null</code>.
     *
     * @return the variable manager of the given solver.
     * @see Solver
     */
    public static VariableManager getVariableManager(Solver solver) {
        // The class is resolved once and kept in a static field, so later calls skip the
        // reflective lookup.
        if (managerClass == null) {
            try {
                managerClass = Class.forName("fr.inria.oadymppac.solver.VariableManager");
            } catch (ClassNotFoundException cnfe) {
                // Rethrown as an unchecked error so callers need no throws clause for a class that
                // is this one.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        // Looked up under PROPERTY_NAME, the same name reset clears on the owner.
        return (VariableManager) ObjectManagerImpl.getObjectManager(PROPERTY_NAME, managerClass, solver);
    }

    /**
     * Build the indexer of <i>this</i>, ie the map used to retrieve the <code>Element</code> from an index.
     */
    protected Map buildIndexer() {
        // Hashtable rejects null keys and values, so neither can be stored in the indexer.
        return new Hashtable();
    }

    /**
     * The index is fixed; setIndex ignores its argument, so this value never changes.
     */
    public int getIndex() {
        return 1;
    }

    public Object getKey() {
        return PROPERTY_NAME;
    }

    public void setIndex(int index) {
    }

    /**
     * Clean <i>this</i>, removing the <code>VariableManager</code> of the <code>Solver</code> it managed.
     *
     * @see Solver
     */

    public void reset() {
        // Clearing the owner's property under the same name detaches this manager from its solver.
        owner.setProperty(PROPERTY_NAME, null);
    }
}
