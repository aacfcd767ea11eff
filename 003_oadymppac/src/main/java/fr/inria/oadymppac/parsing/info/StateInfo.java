/*
 * Snapshot of a state: the current and next node, a node name, a status and a choice-constraint
 * string. It also holds optional nested update, variable and constraint lists and a misc part.
 * Other classes here hold it through StateProvider and deep-clone it in their own clone methods.
 * Fields are filled through setters. clone copies the strings and clones each nested part that is
 * present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateAttributes;

public class StateInfo extends EventAttributesInfo
	implements StateAttributes, VariableListProvider,
	ConstraintListProvider, UpdateListProvider,
	StateMiscProvider, Cloneable
{
	protected String currentNode;
	protected String nextNode;
	protected String nodeName;
	protected String status;
	/**
	 * Kept as a single string; clone copies it unchanged.
	 */
	protected String choiceConstraints;
	protected StateMiscInfo misc;
	protected UpdateListInfo updateList;
	protected VariableListInfo variableList;
	protected ConstraintListInfo constraintList;
	
	public Object clone() throws CloneNotSupportedException
	{
		// Each clone writes one info-level line to the shared Info logger. Deep copies of many
		// events that hold states produce one log line per state.
		Info.logger.info("Cloning StateInfo");
		StateInfo info = new StateInfo();
		clone(info);
		info.setCurrentNode(currentNode);
		info.setNextNode(nextNode);
		info.setNodeName(nodeName);
		info.setStatus(status);
		info.setChoiceConstraints(choiceConstraints);
		// Each nested part is cloned only when set, so absent parts stay null in the copy. The
		// blocks touch separate fields, so their order does not matter.
		if (updateList != null)
			info.setUpdateList((UpdateListInfo) updateList.clone());
		if (variableList != null)
			info.setVariableList((VariableListInfo) variableList.clone());
		if (constraintList != null)
			info.setConstraintList(
			(ConstraintListInfo) constraintList.clone());
		if (misc != null)
			info.setMisc((StateMiscInfo) misc.clone());
		return info;
	}
	
	public String getCurrentNode()
	{
		return currentNode;
	}
	
	public void setCurrentNode(String currentNode)
	{
		this.currentNode = currentNode;
	}
	
	public String getNextNode()
	{
		return nextNode;
	}
	
	public void setNextNode(String nextNode)
	{
		this.nextNode = nextNode;
	}
	
	public String getNodeName()
	{
		return nodeName;
	}
	
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	
	public String getStatus()
	{
		return status;
	}
	
	public void setStatus(String status)
	{
		this.status = status;
	}
	
	public ConstraintListInfo getConstraintList()
	{
		return constraintList;
	}
	
	public void setConstraintList(ConstraintListInfo constraintList)
	{
		this.constraintList = constraintList;
	}
	
	public StateMiscInfo getMisc()
	{
		return misc;
	}
	
	public void setMisc(StateMiscInfo misc)
	{
		this.misc = misc;
	}
	
	public UpdateListInfo getUpdateList()
	{
		return updateList;
	}
	
	public void setUpdateList(UpdateListInfo updateList)
	{
		this.updateList = updateList;
	}
	
	public VariableListInfo getVariableList()
	{
		return variableList;
	}
	
	public void setVariableList(VariableListInfo variableList)
	{
		this.variableList = variableList;
	}
	
	public String getChoiceConstraints() {
			return choiceConstraints;
	}

	public void setChoiceConstraints(String choiceConstraints) {
			this.choiceConstraints = choiceConstraints;
	}
}
