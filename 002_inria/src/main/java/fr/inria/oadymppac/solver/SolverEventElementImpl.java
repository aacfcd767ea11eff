package fr.inria.oadymppac.solver;

/**
 * Base for events whose key comes from their chrono. The key is set only in setChrono, so getKey
 * returns null until then.
 */
public abstract class SolverEventElementImpl
    extends SolverMainElementImpl {

    /** Autokey when nor set in relevant setter. */
    protected static int auto_key=0;

    /** Key. */
    protected Object key;

    /** Label or the event. */
    protected String label;

    /** Constructor of element with initialisation of solver owner.
     * @param solver
     */
    public SolverEventElementImpl(Solver solver){
        super(solver);
    }

    /** Set the label string.
     * @param string.
     */
     public synchronized void setLabel(String s){
        // Only this setter is synchronized; reads of label are not.
        label=s;
    } 
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.SolverEventElement#getLabel()
     */
    public String getLabel(){
        return label;
    }

    public Object getKey(){
        return key;
    }
    /**
     * @see ObjectManager
     */
    protected abstract Object key(int chrono);

    /** Retreive the type of the event.
     * @return event type.
     */
    public abstract String getEventType();

    /**
     *  Redefined to forces auto id number.
    */
    public void setChrono(int chrono){
        super.setChrono(chrono);
        // A chrono of 0 or more is its own key source. A negative chrono takes MAX_VALUE plus the
        // counter: first call gives 2147483647, the next wraps to -2147483648, then -2147483647.
        key=key(chrono>=0 ? chrono : (Integer.MAX_VALUE+auto_key++));

    }

    /**
     * Pretty print string.
     * @return print string.
     */
    public String toString(){
	// String.valueOf prints "null" for a null event type instead of throwing.
	StringBuffer buffer=new StringBuffer(String.valueOf(getEventType()));
	// E.g. type "STAGE", index 4, key 7, label "a" prints as "STAGE 4:[ ident=7 label=a ".
	buffer.append(" ").append(index).append(":[ ");
	buffer.append(new StringBuffer("ident=").append(key).append(" ").toString());
	buffer.append(new StringBuffer("label=").append(label).append(" ").toString());

	return buffer.toString();
    }
}
