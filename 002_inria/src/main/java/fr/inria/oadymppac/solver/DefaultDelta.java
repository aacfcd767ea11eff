package fr.inria.oadymppac.solver;

/**
 * Domain change for one variable, ordered by the key (variable key, chrono).
 */
public class DefaultDelta
  extends
    ValueListImpl
  implements
    Delta {
	
	/** A inner class to wrap a Delta key.*/
	
	protected class DeltaKey implements Comparable{
		
		/** The delta chronology identifier.*/
		int index;
		/** The delta domain.*/
		Variable variable;
		/** Constructor.*/
		public DeltaKey(Variable v, int i){
			setVariable(v);
			setIndex(i);
		}
		
		/** The <i>natural comparison</i> method for delta keys.
		* <p>Precondition: <code>o</code> is a Delta of the [Variable,int] type.</p> 
		 * @param o the object to be compared.
		 * @return a negative integer, zero, or a positive integer as this object
		 *		is less than, equal to, or greater than the specified object.
		*/
		
		public int compareTo(Object o){
			// A non-DeltaKey argument throws ClassCastException, which is not caught.
			DeltaKey k=(DeltaKey)o;
			try{
				Variable v=k.getVariable();
				// Variable keys must be Strings; another type throws ClassCastException.
				String vk=(String)v.getKey();
				int i=k.getIndex();
				String tk=(String)variable.getKey();
				int keyComp=tk.compareTo(vk);
				// Orders by variable key, then by index; e.g. the same variable with indices 5 and
				// 3 gives 2. Subtraction can overflow for indices far apart.
				return (keyComp==0)?index-i:keyComp;
			}
			catch(NullPointerException npe){
				// A missing variable or key is reported to the solver, and the result is 1 either
				// way, so a.compareTo(b) and b.compareTo(a) can both be 1.
				solver.add(0,new SolverException("Impossible to compare "+this+" with "+k));
				return 1;
			}
		}
		/** Accessing the Delta's index (chronology identifier).*/
		public synchronized int getIndex(){return index;}
		/** Accessing the Delta's domain.*/
		public synchronized Variable getVariable(){return variable;}
		/** Set the Delta's identifier.*/
		public synchronized void setIndex(int idx){if(idx>0) index=idx;}
		/** Set the Delta's domain.*/
		public synchronized void setVariable(Variable var){if(var!=null) variable=var;}
		/** To string.*/
		public String toString(){
			StringBuffer buffer=new StringBuffer("DELTA KEY@");
			buffer.append(Integer.toHexString(hashCode()));
			buffer.append('[');
			buffer.append(variable);
			buffer.append(',');
			buffer.append(index);
			buffer.append(']');
			return buffer.toString();
		}
	}

	/** The next index value.*/
	private static int next_index=0;
	
	/** The domain chronology.*/
	protected int chrono;

	/** The current depth.*/
	protected int	depth;

	/** The Delta domain (attached to).*/
	protected Variable	variable;

	/** The Delta' key.*/
	protected DeltaKey key;

	public synchronized int getChrono(){return chrono;}
	/**
	 * The key is updated in place, so a key already stored in a sorted structure can end up out of
	 * order.
	 */
	public synchronized void setChrono(int chrono){this.chrono=chrono;updateKey();}
	public synchronized int getDepth(){return depth;}
	public synchronized void setDepth(int depth){this.depth=depth;}
	public synchronized Variable getVariable(){return variable;}
	public synchronized void setVariable(Variable variable){this.variable=variable;updateKey();}
	public synchronized String getLabel(){return (variable==null)?"":variable.getLabel();}
	public synchronized byte getSolverType(){return 19;}
    public synchronized Object getKey(){return key;}
	
	public DefaultDelta(Solver solver) {
		super(solver);
		setIndex(next_index++);
		// Built with (null, -1), which the setters ignore, so the key starts as (null, 0).
		key=new DeltaKey(null,-1);
	}
	
	/** 
	* Auxiliary method.
	* <p>This method should be called anywhere a parameter contributing to 
	* the key of the element (variable or chronology) is updated.
	* The key is created if missing, otherwise updated in place.
	*/

	protected void updateKey(){
		// Only hit if key was set to null, because the constructor always creates it.
		if(key==null) key=new DeltaKey(variable,chrono);
		else{
			key.setVariable(variable);
			key.setIndex(chrono);
		}
	}
	public String getEventType(){return "DELTA";}
	/**
	 * Resets the index counter shared by every DefaultDelta.
	 */
	public void reset(){next_index=0;}
}
