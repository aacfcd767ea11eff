/*
 * Event record for restoring a variable. It carries the variable, an optional list of deltas and
 * an optional state on top of the inherited event attributes.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RestoreAttributes;

public class RestoreInfo extends EventAttributesInfo 
		implements RestoreAttributes,
				DeltaListProvider,
				StateProvider,
				Cloneable {
	
	protected String variable;
	protected DeltaListInfo deltaList;
	protected StateInfo state;

	public String getVariable() {
		return variable;
	}
	public void setVariable(String variable) {
		this.variable = variable;
	}

	/**
	 * The helper copies the inherited attributes, and each nested record is cloned only when
	 * present.
	 */
	public Object clone() throws CloneNotSupportedException {
		RestoreInfo cloned = new RestoreInfo();
		clone(cloned);
		
		cloned.setVariable(variable);
		// The copied delta list is a new collection, yet its DeltaInfo entries are the same
		// objects as in the original, since ListInfo copies by reference.
		if (deltaList != null) {
			cloned.setDeltaList((DeltaListInfo) deltaList.clone());
		}
		if (state != null) {
			cloned.setState((StateInfo) state.clone());
		}
		return cloned;
	}
	
	public DeltaListInfo getDeltaList() {
		return deltaList;
	}

	public void setDeltaList(DeltaListInfo deltaList) {
		this.deltaList = deltaList;
	}

	public StateInfo getState() {
		return state;
	}
	public void setState(StateInfo state) {
		this.state = state;
	}
}
