package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolutionAttributes;

/**
 * Event record for a solution reached at a node. It holds the node, its name and an int value,
 * plus an optional state snapshot and an optional choice-constraint list.
 */
public class SolutionInfo 
	extends EventInfo 
	implements SolutionAttributes, StateProvider, ChoiceConstraintListProvider, Cloneable {

	public static final int	INFO_TYPE = 31;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String node;
	protected String nodeName;
	/**
	 * Primitive, so it reads 0 until setValue is called and is copied by value in clone.
	 */
	protected int value;

	/**
	 * Gets the node.
	 * 
	 * @return the node
	 */
	public String getNode() {
		return node;
	}

	/**
	 * Sets the node.
	 * 
	 * @param node the node to set
	 */
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * 
	 * @param value the value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * The state and the choice-constraint list are cloned only when non-null; a null one stays
	 * null on the copy. The node string is shared as an immutable value.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		SolutionInfo clone = new SolutionInfo();
		clone((SolutionInfo)clone);
		clone.setNode(node);
		clone.setNodeName(nodeName);
		clone.setValue(value);
		if(state != null)
			clone.setState((StateInfo)state.clone());
		if(choiceConstraintList != null)
			clone.setChoiceConstraintList((ChoiceConstraintListInfo)choiceConstraintList.clone());
		return clone;
	}

	protected StateInfo state;
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
	 */
	public StateInfo getState() {
		return state;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
	 */
	public void setState(StateInfo state) {
		this.state = state;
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
	
	protected ChoiceConstraintListInfo	choiceConstraintList;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider#getChoiceConstraintList()
	 */
	public ChoiceConstraintListInfo getChoiceConstraintList() {
		return choiceConstraintList;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider#setChoiceConstraintList(fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo)
	 */
	public void setChoiceConstraintList(
			ChoiceConstraintListInfo choiceConstraintList) {
		this.choiceConstraintList = choiceConstraintList;
	}
	
}
