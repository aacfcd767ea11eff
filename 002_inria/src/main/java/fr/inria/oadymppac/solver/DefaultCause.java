/*
 * Records a cause tied to one variable and a short type. Its label is the variable's label.
 */
package fr.inria.oadymppac.solver;

public class DefaultCause
  extends
	ValueListImpl
  implements
	Cause
{
	/** The cause variable. */
	protected Variable	variable;
    /** The cause type. */
	protected short	type;
	/** The cause explanation. */
	protected Explanation explanation;

	public synchronized Variable getVariable(){return variable;}
	public synchronized void setVariable(Variable variable){this.variable=variable;}
	/**
	 * Gives an empty label while no variable is set, so callers need not check for null.
	 */
	public synchronized String getLabel(){return (variable==null)?"":variable.getLabel();}
	public synchronized byte getSolverType(){return 25;}
    public short getType(){return type;}
    public void setType(short type){this.type=type;}
    /**
     * Returns no key, so a cause has no natural ordering key.
     */
    public Object getKey(){return null;}
    
    public DefaultCause(Solver solver) {
		super(solver);
	}
	public Explanation getExplanation(){return null;}
	public void setExplanation(Explanation explanation){}
    public String getEventType(){return "CAUSE";}
	public void reset(){}
}
