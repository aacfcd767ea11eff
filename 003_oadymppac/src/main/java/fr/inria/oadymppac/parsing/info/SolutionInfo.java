/*
 * Holds a node and its name, an integer value, and an optional state and choice-constraint list.
 * Setters fill the fields. clone returns a copy whose nested state and list are cloned rather than
 * shared. Lists and states can therefore be edited on one copy without touching the other.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolutionAttributes;

public class SolutionInfo
	extends EventAttributesInfo
	implements SolutionAttributes, StateProvider,
	ChoiceConstraintListProvider, Cloneable
{
	protected String node;
	protected String nodeName;
	/**
	 * Primitive, so it stays 0 when never set.
	 */
	protected int value;
	protected StateInfo state;
	protected ChoiceConstraintListInfo choiceConstraintList;
	
	public String getNode()
	{
		return node;
	}
	
	public void setNode(String node)
	{
		this.node = node;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public void setValue(int value)
	{
		this.value = value;
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		// Strings and the int are copied as they are, which is harmless because strings are
		// immutable. Each nested object is cloned only when non-null, so an absent field stays
		// null in the copy instead of raising a NullPointerException.
		SolutionInfo info = new SolutionInfo();
		clone(info);
		info.setNode(node);
		info.setNodeName(nodeName);
		info.setValue(value);
		if (state != null)
			info.setState((StateInfo) state.clone());
		if (choiceConstraintList != null)
			info.setChoiceConstraintList(
			(ChoiceConstraintListInfo) choiceConstraintList.clone());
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
	
	public String getNodeName()
	{
		return nodeName;
	}
	
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	
	public ChoiceConstraintListInfo getChoiceConstraintList()
	{
		return choiceConstraintList;
	}
	
	public void setChoiceConstraintList(
		ChoiceConstraintListInfo choiceConstraintList)
	{
		this.choiceConstraintList = choiceConstraintList;
	}
}
