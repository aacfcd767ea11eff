package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateAttributes;

/**
 * Snapshot of solver state: current and next node, node name, status and a choice-constraint
 * string. It also carries optional variable, constraint and update lists and misc data. Every
 * setter stores the given reference as is, so later edits to a passed-in list show up in this
 * state.
 */
public class StateInfo 
	extends EventInfo 
	implements StateAttributes, VariableListProvider, ConstraintListProvider, UpdateListProvider, StateMiscProvider, Cloneable {

	/**
	 * Type code returned by getInfoType. Each class in this package uses its own distinct code.
	 */
	public static final int	INFO_TYPE = 35;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String currentNode;
	protected String nextNode;
	protected String nodeName;
	protected String status;
	/**
	 * Kept as a single string, unlike the ChoiceConstraintListInfo object that SolutionInfo
	 * carries.
	 */
	protected String choiceConstraints;

	/**
	 * Each nested list and the misc object is cloned only when non-null, and a null one stays null
	 * on the copy. Node, name and status strings are shared as immutable values.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		StateInfo clone = new StateInfo();
		clone((StateInfo)clone);
		clone.setCurrentNode(currentNode);
		clone.setNextNode(nextNode);
		clone.setNodeName(nodeName);
		clone.setStatus(status);
		clone.setChoiceConstraints(choiceConstraints);
		if(updateList != null)
			clone.setUpdateList((UpdateListInfo)updateList.clone());
		if(variableList != null)
			clone.setVariableList((VariableListInfo)variableList.clone());
		if(constraintList != null)
			clone.setConstraintList((ConstraintListInfo)constraintList.clone());
		if(misc != null)
			clone.setMisc((StateMiscInfo)misc.clone());
		return clone;
	}

	/**
	 * Gets the current node.
	 * 
	 * @return the currentNode
	 */
	public String getCurrentNode() {
		return currentNode;
	}

	/**
	 * Sets the current node.
	 * 
	 * @param currentNode the currentNode to set
	 */
	public void setCurrentNode(String currentNode) {
		this.currentNode = currentNode;
	}

	/**
	 * Gets the next node.
	 * 
	 * @return the nextNode
	 */
	public String getNextNode() {
		return nextNode;
	}

	/**
	 * Sets the next node.
	 * 
	 * @param nextNode the nextNode to set
	 */
	public void setNextNode(String nextNode) {
		this.nextNode = nextNode;
	}

	/**
	 * Gets the node name.
	 * 
	 * @return the nodeName
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * Sets the node name.
	 * 
	 * @param nodeName the nodeName to set
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	protected ConstraintListInfo constraintList;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ConstraintListProvider#getConstraintList()
	 */
	public ConstraintListInfo getConstraintList() {
		return constraintList;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ConstraintListProvider#setConstraintList(fr.inria.oadymppac.parsing.info.ConstraintListInfo)
	 */
	public void setConstraintList(ConstraintListInfo constraintList) {
		this.constraintList = constraintList;
	}
	
	protected StateMiscInfo	misc;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateMiscProvider#getMisc()
	 */
	public StateMiscInfo getMisc() {
		return misc;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateMiscProvider#setMisc(fr.inria.oadymppac.parsing.info.StateMiscInfo)
	 */
	public void setMisc(StateMiscInfo misc) {
		this.misc = misc;
	}
	
	protected UpdateListInfo updateList;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.UpdateListProvider#getUpdateList()
	 */
	public UpdateListInfo getUpdateList() {
		return updateList;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.UpdateListProvider#setUpdateList(fr.inria.oadymppac.parsing.info.UpdateListInfo)
	 */
	public void setUpdateList(UpdateListInfo updateList) {
		this.updateList = updateList;
	}	

	/**
	 * @return the variableList
	 */
	public VariableListInfo getVariableList() {
		return variableList;
	}

	/**
	 * @param variableList the variableList to set
	 */
	public void setVariableList(VariableListInfo variableList) {
		this.variableList = variableList;
	}

	protected VariableListInfo	variableList;

	/**
	 * @return the choiceConstraints
	 */
	public String getChoiceConstraints() {
		return choiceConstraints;
	}

	/**
	 * @param choiceConstraints the choiceConstraints to set
	 */
	public void setChoiceConstraints(String choiceConstraints) {
		this.choiceConstraints = choiceConstraints;
	}
	

}
