/*
 * Represents an awake event that carries the update which triggered it. Its chronology key comes
 * from AwakeManager.
 */
package fr.inria.oadymppac.solver;

public class DefaultAwake extends ConstraintEventImpl implements Awake {
	
	/** The next index value.*/
	private static int next_index=0;
	
	/** The event's update identifier.*/
	protected Update update;
    
	public DefaultAwake(Solver solver) {
		super(solver);
		// The counter is static, so indexes run 0, 1, 2 across all instances. Calling reset on any
		// instance restarts numbering for every instance.
		setIndex(next_index++);
	}
	
	public String getEventType(){return "AWAKE";}
	
	protected Object key(int chrono){return AwakeManager.key(chrono);}  
	
	public byte getSolverType(){return 12;}
    
	public synchronized Update getUpdate(){return update;}
    public synchronized void  setUpdate(Update update){this.update=update;}
	
	public void reset(){next_index=0;}
}
