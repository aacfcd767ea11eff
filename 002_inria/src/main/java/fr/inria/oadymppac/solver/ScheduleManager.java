package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * Per-solver registry of Schedule events, stored on its solver under PROPERTY_NAME and placed at
 * slot Solver.SCHEDULE.
 */
public final  class ScheduleManager
    extends SolverObjectManager
    implements Indexable {

    /** Property name. */
    private final static String PROPERTY_NAME="SCHEDULE_MANAGER";
    
    /** The Java class for solver access. */
    static Class managerClass=null;

    /** Retreive schedule from index.
     * @param index
     * @return schedule.
     */
    public synchronized Schedule get(int index){
        // The cast needs every object stored in this manager to be a Schedule, or a
        // ClassCastException follows.
        return (Schedule) getFromIndex(index);
    }

    /** Retreive schedule from an internal key.
     * @param key
     * @return schedule.
     */
    public synchronized Schedule get(Object key){
        return (Schedule) getFromKey(key);
    }

    /** Accessor for schedule manager.
     * @param solver
     * @return related manager.
     */
     public static ScheduleManager getScheduleManager(Solver solver){
	// The class is looked up by name only while the static cache is empty, then reused by every
	// later call.
	if (managerClass==null) {
	    try{
		managerClass= Class.forName("fr.inria.oadymppac.solver.ScheduleManager");
	    }
	    catch(ClassNotFoundException e){
		// A missing class surfaces as an unchecked Error, so callers need no checked exception
		// handling.
		throw new NoClassDefFoundError(e.getMessage());
	    }	    
	}
	// The manager is fetched for this solver under PROPERTY_NAME, so that name must stay unique
	// among managers.
	return (ScheduleManager) ObjectManagerImpl.getObjectManager(PROPERTY_NAME,
						  managerClass,
						  solver);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.IndexedObjectManager#buildIndexer()
     */
    protected Map buildIndexer(){
        // Hashtable is synchronized and rejects null keys and values, so every stored element
        // needs a non-null key.
        return new Hashtable();
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#getIndex()
     */
    public int getIndex(){
        // Fixed slot; setIndex below ignores its argument so this value cannot drift.
        return Solver.SCHEDULE;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#setIndex(int)
     */
    public void setIndex(int index){
        // a schedule index cannot be changed.
    }
  
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#getKey()
     */
    public Object getKey(){
        // Same key as the solver property name, tying this manager's identity to its registration.
        return PROPERTY_NAME;
    }

  
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Indexable#reset()
     */
    public void reset(){
        // Drops this manager's registration from its owner by setting the property to null.
        owner.setProperty(PROPERTY_NAME,null);    
    }

}
