package fr.inria.oadymppac.solver;

/**
 * The default implementation of Domain.
 */

public class DefaultDomain
  extends ValueListImpl
  implements Domain {

	/** A simple class to wrap a Domain key.*/
	protected class DomainKey implements Comparable{
		/** The domain chronology identifier.*/
		int index;
		/** The domain domain identifier.*/
		Variable variable;
		/** Constructor.*/
		public DomainKey(Variable v, int i){
			// The same guards as in DeltaKey apply: null variables and indices of 0 or below are
			// ignored.
			setVariable(v);
			setIndex(i);
		}
		
		/** The <i>natural comparison</i> method for domain keys.
		* <p>Precondition: <code>o</code> is a Domain of the [Variable,int] type.</p> 
		 * @param o the object to be compared.
		 * @return a negative integer, zero, or a positive integer as this object
		 *		is less than, equal to, or greater than the specified object.
		*/
		
		public int compareTo(Object o){
			DomainKey k=(DomainKey)o;
			try{
				Variable v=k.getVariable();
				String vk=(String)v.getKey();
				int i=k.getIndex();
				String tk=(String)variable.getKey();
				int keyComp=tk.compareTo(vk);
				// Orders by variable key, then by chrono index; e.g. the same variable with 7 and
				// 4 gives 3.
				return (keyComp==0)?index-i:keyComp;
			}
			catch(NullPointerException npe){
				// On a missing variable or key this reports to the solver and returns 1, which
				// breaks comparison symmetry.
				solver.add(0,new SolverException("Impossible to compare "+this+" with "+k));
				return 1;
			}
		}
		/** Accessing the Domain's index (chronology identifier).*/
		public synchronized int getIndex(){return index;}
		/** Accessing the Domain's domain.*/
		public synchronized Variable getVariable(){return variable;}
		/** Set the Domain's identifier.*/
		public synchronized void setIndex(int i){if(i>0) index=i;}
		/** Set the Domain's domain.*/
		public synchronized void setVariable(Variable var){if(var!=null) variable=var;}
		/** To string.*/
		public String toString(){
			StringBuffer buffer=new StringBuffer("DOMAIN KEY@");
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
    protected int depth;

	/** The Domain variable source.*/
	protected Variable variable;

	/** The Domain's key.*/
	protected DomainKey key;
	
	/** The Domain's lowest value.*/
	protected int min;
	
	/** The Domain's highest value.*/
	protected int max;

	/** The Domain's size.*/
	protected int size;

	public DefaultDomain(Solver solver) {
		super(solver);
		setIndex(next_index++);
        // Starts as (null, 0) because the setters reject null and -1.
        key=new DomainKey(null,-1);
	}
	
	public synchronized int getChrono(){return chrono;}
	/** Return the maximum value without reference to the Update. */
	public synchronized int getComputedMax(){return super.getMax();};
	/** Return the minimum value without reference to the Update. */
	public synchronized int getComputedMin(){return super.getMin();};
	/** Return the size value without reference to the Update. */
	public synchronized int getComputedSize(){return super.getSize();}
	public synchronized int getDepth(){return depth;}
	public synchronized Object getKey(){return key;}
	public synchronized String getLabel(){return (variable==null)?"":variable.getLabel();}
	/**
	 * Returns only what setMax stored; it is not kept in step with the value list.
	 */
	public synchronized int getMax(){return max;}
	public synchronized int getMin(){return min;}
	public synchronized int getSize(){return size;}
	public synchronized byte getSolverType(){return 19;}
	public synchronized Variable getVariable(){return variable;}
	public synchronized void setChrono(int chrono){this.chrono=chrono;updateKey();}
	public synchronized void setDepth(int depth){this.depth=depth;}
	public synchronized void setMax(int max){this.max=max;}
	public synchronized void setMin(int min){this.min=min;}
	public synchronized void setSize(int size){this.size=size;}
	/**
	 * A stored key is changed in place; take it out of any sorted collection first.
	 */
	public synchronized void setVariable(Variable variable){this.variable=variable;updateKey();}

	/** 
	* Auxiliary method.
	* <p>This method should be called anywhere a parameter contributing to 
	* the key of the element (variable or chronology) is updated.
	* The key is created if missing, otherwise updated in place.
	*/

	protected void updateKey(){
		// Only reached if key was set to null, because the constructor always builds it.
		if(key==null) key=new DomainKey(variable,chrono);
		else{
			key.setVariable(variable);
			key.setIndex(chrono);
		}
	}
	public String getEventType(){return "DOMAIN";}
	/**
	 * Resets the counter shared by every DefaultDomain.
	 */
	public void reset(){next_index=0;}

}
