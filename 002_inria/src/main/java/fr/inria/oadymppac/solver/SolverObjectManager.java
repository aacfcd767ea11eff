package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.IndexedObjectManager;

/**
 * Abstract manager class for solver elements.
 * Redefine general translations methods.
 */
public abstract class SolverObjectManager
    extends IndexedObjectManager
    implements SolverManagable {

    /** Link with the object manager registry. */
    protected Solver solver;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.SolverManagable#getSolver()
     */
    public synchronized Solver getSolver(){
        return solver;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.SolverManagable#setSolver(fr.inria.oadymppac.solver.Solver)
     */
    public synchronized void setSolver(Solver solver){
        this.solver=solver;
    }

    /** Build key from a String. This can be interned
     * for memory usage performance.
     * @param string name.
     * @return key.
     */
    
    public static Object key(String key){
         // Interning makes equal names share one String instance; a null name throws
         // NullPointerException.
         return key.intern();
    }

    /** Build key from an integer. This can be used
     * for memory usage performance.
     * @param int numerical key.
     * @return key.
     */
    
    public static Object key(int key){
        // A new Integer each call; map lookups still match by value because Integer.equals
        // compares values.
        return new Integer(key);  
    }


}
