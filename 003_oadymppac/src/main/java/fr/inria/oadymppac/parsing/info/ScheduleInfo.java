/*
 * Holds a constraint string, an array of action strings, an optional update and an optional state
 * snapshot. Callers fill these through the setters. clone builds a separate copy that later code
 * can change. The buffer and tokenizer fields are never read or written by any method shown here.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ScheduleAttributes;

import java.util.StringTokenizer;

public class ScheduleInfo
	extends EventAttributesInfo
	implements ScheduleAttributes, UpdateProvider, StateProvider,
	Cloneable
{
	protected String constraint;
	protected String actions[];
	protected UpdateInfo update;
	protected StateInfo state;
	private String buffer;
	private StringTokenizer tokenizer;
	
	public String getConstraint()
	{
		return constraint;
	}
	
	public void setConstraint(String constraint)
	{
		this.constraint = constraint;
	}
	
	public String[] getActions()
	{
		return actions;
	}
	
	public void setActions(String[] actions)
	{
		this.actions = actions;
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		// Setters fill the copy, with the inherited clone helper running first. The action array
		// goes through the inherited array helper. The state is cloned only when present. The
		// UpdateInfo is handed over as the same object, so both copies see any later change to it.
		ScheduleInfo info = new ScheduleInfo();
		clone(info);
		info.setConstraint(constraint);
		info.setActions(clone(actions));
		info.setUpdate(update);
		if (state != null)
			info.setState((StateInfo) state.clone());
		return info;
	}
	
	public UpdateInfo getUpdate()
	{
		return update;
	}
	
	public void setUpdate(UpdateInfo update)
	{
		this.update = update;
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
