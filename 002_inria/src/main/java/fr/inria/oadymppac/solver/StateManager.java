package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * Per-solver registry of State elements, stored under PROPERTY_NAME and placed at slot
 * Solver.STATE.
 */
public final  class StateManager
    extends SolverObjectManager
    implements Indexable {

    /** Property name. */
    private final static String PROPERTY_NAME="STATE_MANAGER";
    
    /** The Java class for solver access. */
    static Class managerClass=null;

    /** Retreive state from index.
     * @param index
     * @return state.
     */
    public synchronized State get(int index){
        // The cast needs every stored object to be a State.
        return (State) getFromIndex(index);
    }

    /** Retreive state from an internal key.
     * @param key
     * @return state.
     */
    public synchronized State get(Object key){
        return (State) getFromKey(key);
    }

    /** Accessor for state manager.
     * @param solver
     * @return related manager.
     */
     public static StateManager getStateManager(Solver solver){
	// Looked up by name only while the static cache is empty.
	if (managerClass==null) {
	    try{
		managerClass= Class.forName("fr.inria.oadymppac.solver.StateManager");
	    }
	    catch(ClassNotFoundException e){
		// A missing class surfaces as an unchecked Error.
		throw new NoClassDefFoundError(e.getMessage());
	    }	    
	}
	// One manager per solver, found under PROPERTY_NAME.
	return (StateManager) ObjectManagerImpl.getObjectManager(PROPERTY_NAME,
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
        return Solver.STATE;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#setIndex(int)
     */
    public void setIndex(int index){
        // a state index cannot be changed.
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
