/*
 * Failure event record carrying a node, its name, an optional state and an optional
 * choice-constraint list, on top of the inherited event attributes. clone copies all of them into
 * a new instance, cloning the nested records and sharing the strings.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.FailureAttributes;

public class FailureInfo extends EventAttributesInfo
		implements FailureAttributes,
				StateProvider,
				ChoiceConstraintListProvider,
				Cloneable {
	
	protected String node;
	protected String nodeName;
	protected StateInfo state;
	protected ChoiceConstraintListInfo choiceConstraintList;
	
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * The inherited helper fills the event attributes first. The two strings are shared because
	 * they are immutable, while state and the choice list are cloned only when present and
	 * otherwise stay null.
	 */
	public Object clone() throws CloneNotSupportedException {
		FailureInfo cloned = new FailureInfo();
		clone(cloned);
		
		// node and nodeName are copied as they are.
		cloned.setNode (node);
		cloned.setNodeName(nodeName);
		if (state != null) {
			cloned.setState((StateInfo) state.clone());
		}
		if (choiceConstraintList != null) {
			cloned.setChoiceConstraintList(
				(ChoiceConstraintListInfo) choiceConstraintList.clone());
		}	
		return cloned;
	}
	
	public StateInfo getState() {
		return state;
	}
	public void setState(StateInfo state) {
		this.state = state;
	}
	public String getNodeName() {
		return nodeName;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public ChoiceConstraintListInfo getChoiceConstraintList() {
		return choiceConstraintList;
	}
	public void setChoiceConstraintList(
			ChoiceConstraintListInfo choiceConstraintList) {
		this.choiceConstraintList = choiceConstraintList;
	}
}
