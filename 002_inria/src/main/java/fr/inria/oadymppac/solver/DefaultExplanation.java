/*
 * Explains a domain reduction by linking the reduce, the resulting value list, the causes behind
 * it and the constraints involved. Both collections are created lazily: getters return null before
 * the first add or set, and the clear, count and remove methods treat a missing collection as
 * empty. Unlike the annotation references, causes and constraints accept duplicates.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

/**
 * The default implementation of Explanation.
 */

public class DefaultExplanation extends SolverElementImpl implements Explanation {
	
	/** The causes (reason) for reduce.*/
	protected Collection causes;
	/** The reduced domain.*/
	protected ValueList valueList;
	/** The constraints involved.*/
	protected Collection constraints;
	/** The explained reduce.*/
	protected Reduce reduce;

	/**
	 * Builds the cause list only on first use.
	 */
	protected void buildCauses(){
	  if(causes==null) causes=new Vector();
	}
	
	protected void buildConstraints(){
	  if(constraints==null) constraints=new Vector();
	}

	/** The cause collection management.*/

	public void addCause(Cause cause){buildCauses();causes.add(cause);}
	public void clearCause(){if(causes!=null){causes.clear();}}
	/**
	 * Reports 0 when no cause has been added yet.
	 */
	public int countCause(){return (causes==null)?0:causes.size();}
	public Collection getCauses(){return causes;}
	public Reduce getReduce(){return reduce;}
	public ValueList getValueList(){return valueList;}
	public void removeCause(Cause cause){if(causes!=null) causes.remove(cause);}
	/**
	 * Replaces the contents by copying into the explanation's own Vector. A null argument throws
	 * after the old causes are cleared.
	 */
	public void setCauses(Collection causes){buildCauses();this.causes.clear();this.causes.addAll(causes);}
	public void setReduce(Reduce reduce){this.reduce=reduce;}
	public void setValueList(ValueList valueList){this.valueList=valueList;}

	/**
	 * Takes its label from the explained reduce, or an empty string when none is set.
	 */
	public String getLabel(){return (reduce==null)?"":reduce.getLabel();}
	public byte getSolverType(){return 24;}

	/** The constraint collection management.*/

	public void addConstraint(Constraint constraint){buildConstraints();constraints.add(constraint);}
	public void clearConstraints(){if(constraints!=null){constraints.clear();}}
	public int countConstraints(){return (constraints==null)?0:constraints.size();}
	public Collection getConstraints(){return constraints;}
	public void removeConstraint(Constraint constraint){if(constraints!=null) constraints.remove(constraint);}
	/**
	 * Copies the given constraints into its own list, so later changes to the argument do not
	 * affect it.
	 */
	public void setConstraints(Collection constraints){buildConstraints();this.constraints.clear();this.constraints.addAll(constraints);}

	public Object getKey(){return null;}
	
	public DefaultExplanation(Solver solver) {
		super(solver);
	}
    public String getEventType(){return "EXPLANATION";}
	public void reset(){}
}
