package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * Per-solver registry of SearchNode elements, stored under PROPERTY_NAME and placed at slot
 * Solver.SEARCHNODE.
 */
public final  class SearchNodeManager
    extends SolverObjectManager
    implements Indexable {

    /** Property name. */
    private final static String PROPERTY_NAME="SEARCHNODE_MANAGER";
    
    /** The Java class for solver access. */
    static Class managerClass=null;

    /** Retreive searchNode from index.
     * @param index
     * @return searchNode.
     */
    public SearchNode get(int index){
        // Unlike the other managers here, these lookups are not synchronized; the cast needs
        // stored objects to be SearchNodes.
        return (SearchNode) getFromIndex(index);
    }

    /** Retreive searchNode from an internal key.
     * @param key
     * @return searchNode.
     */
    public SearchNode get(String key){
        // Only String keys are accepted here, while the other managers take any Object.
        return (SearchNode) getFromKey(key);
    }

    /** Accessor for nnode manager.
     * @param solver
     * @return related manager.
     */
     public static SearchNodeManager getSearchNodeManager(Solver solver){
	if (managerClass==null) {
	    try{
		// Looked up once by name and cached in the static field for later calls.
		managerClass= Class.forName("fr.inria.oadymppac.solver.SearchNodeManager");
	    }
	    catch(ClassNotFoundException e){
		// A missing class is rethrown as an unchecked NoClassDefFoundError.
		throw new NoClassDefFoundError(e.getMessage());
	    }	    
	}
	// One manager per solver, found under PROPERTY_NAME.
	return (SearchNodeManager) ObjectManagerImpl.getObjectManager(PROPERTY_NAME,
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
        return Solver.SEARCHNODE;
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#setIndex(int)
     */
    public void setIndex(int index){
        // a managers's index cannot be changed.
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
