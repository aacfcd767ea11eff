package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

/**
 * The default implementation of ConstraintStatus.
 */

public class DefaultConstraintStatus extends SolverElementImpl implements ConstraintStatus{
	
	/** The next index value.*/
	private int next_index;

	/** The updates in status.*/
	protected Collection updates;
	
	/** The variables in status.*/
	protected Collection variables;
	
	/** The origin of the status.*/
	protected String origin;

	/** The element in status.*/
	protected Constraint constraint;
	
	/** The element status.*/
	protected String status;

    /** The status' state.*/
    protected State            state;

	/** Build new collections.*/
	protected void buildUpdates(){if(updates==null) updates=new Vector();}
	/**
	 * The Vector is created on first write only; the getters return null before that.
	 */
	protected void buildVariables(){if(variables==null) variables=new Vector();}

	public DefaultConstraintStatus(Solver solver) {
		super(solver);
	}
	
	/**
	 * Same as addUpdate; both ignore an update already present.
	 */
	public void add(Update update){
	  	buildUpdates();
    	if(!updates.contains(update)) updates.add(update);
	}
	
	public void addVariable(Variable variable){
	  buildVariables();
      if(!variables.contains(variable)) variables.add(variable);
	}
	
	public String getOrigin(){return origin;}
	public Collection getUpdates(){return updates;}
	public Collection getVariables(){return variables;}
	public void setOrigin(String origin){this.origin=origin;}
	
	/**
	 * Copies the contents; a null argument throws NullPointerException after clearing nothing.
	 */
	public void setUpdates(Collection updates){
	  buildUpdates();
	  this.updates.clear();
	  this.updates.addAll(updates);
	}
	
	public void setVariables(Collection variables){
	  buildVariables();
	  this.variables.clear();
	  this.variables.addAll(variables);
	}
	
	public SolverMainElement getElement(){return constraint;}
	public String getStatus(){return status;}
	/**
	 * A non-Constraint element throws ClassCastException.
	 */
	public void setElement(SolverMainElement element){this.constraint=(Constraint)element;}
	public void setStatus(String status){this.status=status;}
	
	/**
	* Get the element status label.
	* @return The status elemet label or <code>""</code> if this element has no representation.
	*/
	
	public String getLabel(){return (constraint==null)?"":constraint.getLabel();}
	public byte getSolverType(){return 23;}
	/**
	 * A null key means statuses are not looked up by key.
	 */
	public Object getKey(){return null;}
	
	// auxiliary methods.
	public void clearVariables(){if(variables!=null) variables.clear();}
	public int countVariables(){return (variables==null)?0:variables.size();}
	public void removeVariable(Variable variable){if(variables!=null) variables.remove(variable);}
	public void addUpdate(Update update){
	  buildUpdates();
	  if(!updates.contains(update)) updates.add(update);
	}
	public void clearUpdates(){if(updates!=null) updates.clear();}
	public int countUpdates(){return (updates==null)?0:updates.size();}
	public void removeUpdate(Update update){if(updates!=null) updates.remove(update);}
	
	// method implementing StateProvider interface
	public synchronized State getState(){return state;}
	public synchronized void  setState(State state){this.state=state;}
	public String getEventType(){return EVENT_TYPE;}
	/**
	 * next_index is per instance and never read here.
	 */
	public void reset(){next_index=0;}
}
