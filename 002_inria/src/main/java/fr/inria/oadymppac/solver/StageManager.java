package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * Per-solver registry of Stage elements, stored under PROPERTY_NAME and placed at slot
 * Solver.STAGE.
 */
public final  class StageManager
    extends SolverObjectManager
    implements Indexable {

    /** Property name. */
    private final static String PROPERTY_NAME="STAGE_MANAGER";
    
    /** The Java class for solver access. */
    static Class managerClass=null;

    /** Retreive stage from index.
     * @param index
     * @return stage.
     */
    public synchronized Stage get(int index){
        // The cast needs every stored object to be a Stage.
        return (Stage) getFromIndex(index);
    }

    /** Retreive stage from an internal key.
     * @param key
     * @return stage.
     */
    public  synchronized  Stage get(Object key){
        return (Stage) getFromKey(key);
    }

    /** Accessor for stage manager.
     * @param solver
     * @return related manager.
     */
     public static StageManager getStageManager(Solver solver){
	// Looked up by name only while the static cache is empty.
	if (managerClass==null) {
	    try{
		managerClass= Class.forName("fr.inria.oadymppac.solver.StageManager");
	    }
	    catch(ClassNotFoundException e){
		// A missing class surfaces as an unchecked Error.
		throw new NoClassDefFoundError(e.getMessage());
	    }	    
	}
	// One manager per solver, found under PROPERTY_NAME.
	return (StageManager) ObjectManagerImpl.getObjectManager(PROPERTY_NAME,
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
        return Solver.STAGE;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#setIndex(int)
     */
    public void setIndex(int index){
        // a stage index cannot be changed.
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
