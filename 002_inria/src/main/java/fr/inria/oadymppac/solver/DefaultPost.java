/*
 * Represents a post event whose chronology key is obtained from PostManager.
 */
package fr.inria.oadymppac.solver;

public class DefaultPost extends ConstraintEventImpl implements Post {
	
	/** The next index value.*/
	private static int next_index=0;
	
	public DefaultPost(Solver solver) {
		super(solver);
		// Takes the next value of a static counter shared by all instances. Calling reset sets it
		// back to 0.
		setIndex(next_index++);
	}
	
	public String getEventType(){return "POST";}
	
	protected Object key(int chrono){return PostManager.key(chrono);}  
	
	public byte getSolverType(){return 3;}
	public void reset(){next_index=0;}
}
