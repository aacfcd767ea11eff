/*
 * Carries a constraint string and an optional state snapshot. clone lets the inherited helper fill
 * the new instance, then copies the string. It deep-clones the state only when there is one.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolvedAttributes;

public class SolvedInfo
	extends EventAttributesInfo
	implements SolvedAttributes, StateProvider, Cloneable
{
	protected String constraint;
	protected StateInfo state;
	
	public String getConstraint()
	{
		return constraint;
	}
	
	public void setConstraint(String constraint)
	{
		this.constraint = constraint;
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		SolvedInfo info = new SolvedInfo();
		clone(info);
		info.setConstraint(constraint);
		if (state != null)
			info.setState((StateInfo) state.clone());
		return info;
	}
	
	public StateInfo getState()
	{
		return state;
	}
	
	public void setState(StateInfo state)
	{
		this.state = state;
	}
}
