/*
 * Holds the data of a restore event: a variable name plus optional delta list and state children,
 * tagged with type code 28. clone() builds a fresh instance and deep-copies those children.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RestoreAttributes;

public class RestoreInfo 
	extends EventInfo 
	implements RestoreAttributes, DeltaListProvider, StateProvider, Cloneable {

	public static final int	INFO_TYPE = 28;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String variable;

	/**
	 * Gets the variable.
	 * 
	 * @return the variable
	 */
	public String getVariable() {
		return variable;
	}

	/**
	 * Sets the variable.
	 * 
	 * @param variable the variable to set
	 */
	public void setVariable(String variable) {
		this.variable = variable;
	}

	/**
	 * The copy is built with new rather than taken from super.clone(). The inherited clone helper
	 * receives it first. Then the variable string is shared, and each non-null child is cloned, so
	 * the copy owns separate delta list and state objects while null children stay null.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		RestoreInfo clone = new RestoreInfo();
		clone((RestoreInfo)clone);
		clone.setVariable(variable);
		if(deltaList != null)
			clone.setDeltaList((DeltaListInfo)deltaList.clone());
		if(state != null)
			clone.setState((StateInfo)state.clone());
		return clone;
	}
	
	protected DeltaListInfo deltaList;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.DeltaListProvider#getDeltaList()
	 */
	public DeltaListInfo getDeltaList() {
		return deltaList;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.DeltaListProvider#setDeltaList(fr.inria.oadymppac.parsing.info.DeltaListInfo)
	 */
	public void setDeltaList(DeltaListInfo deltaList) {
		this.deltaList = deltaList;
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
}
