package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * Per-solver registry of Solved events, stored under PROPERTY_NAME and placed at slot
 * Solver.SOLVED.
 */
public final  class SolvedManager
    extends SolverObjectManager
    implements Indexable {

    /** Property name. */
    private final static String PROPERTY_NAME="SOLVED_MANAGER";
    
    /** The Java class for solver access. */
    static Class managerClass=null;

    /** Retreive solved from index.
     * @param index
     * @return solved.
     */
    public synchronized Solved get(int index){
        // The cast needs every stored object to be a Solved event.
        return (Solved) getFromIndex(index);
    }

    /** Retreive solved from an internal key.
     * @param key
     * @return solved.
     */
    public synchronized Solved get(Object key){
        // Key lookup; the key must match the one the element was stored with.
        return (Solved) getFromKey(key);
    }

    /** Accessor for solved manager.
     * @param solver
     * @return related manager.
     */
     public static SolvedManager getSolvedManager(Solver solver){
	// Looked up by name only while the static cache is empty.
	if (managerClass==null) {
	    try{
		managerClass= Class.forName("fr.inria.oadymppac.solver.SolvedManager");
	    }
	    catch(ClassNotFoundException e){
		// A missing class surfaces as an unchecked Error.
		throw new NoClassDefFoundError(e.getMessage());
	    }	    
	}
	// One manager per solver, found under PROPERTY_NAME.
	return (SolvedManager) ObjectManagerImpl.getObjectManager(PROPERTY_NAME,
						  managerClass,
						  solver);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.IndexedObjectManager#buildIndexer()
     */
    protected Map buildIndexer(){
        // Hashtable rejects null keys and values.
        return new Hashtable();
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#getIndex()
     */
    public int getIndex(){
        // Fixed slot; setIndex ignores its argument.
        return Solver.SOLVED;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#setIndex(int)
     */
    public void setIndex(int index){
        // a solved index cannot be changed.
    }
  
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#getKey()
     */
    public Object getKey(){
        return PROPERTY_NAME;
    }

  
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#reset()
     */
    public void reset(){
        // Removes this manager's registration from its owner.
        owner.setProperty(PROPERTY_NAME,null);    
    }

}
