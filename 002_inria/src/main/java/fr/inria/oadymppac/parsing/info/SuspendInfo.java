/*
 * Records a suspend event naming a constraint, with an optional state snapshot, tagged with type
 * code 37; clone() gives a copy that does not share that state.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SuspendAttributes;

public class SuspendInfo 
	extends EventInfo 
	implements SuspendAttributes, StateProvider, Cloneable {

	public static final int	INFO_TYPE = 37;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String constraint;

	/**
	 * Gets the constraint.
	 * 
	 * @return the constraint
	 */
	public String getConstraint() {
		return constraint;
	}

	/**
	 * Sets the constraint.
	 * 
	 * @param constraint the constraint to set
	 */
	public void setConstraint(String constraint) {
		this.constraint = constraint;
	}
	
	/**
	 * Builds the copy with new and hands it to the inherited clone helper. The constraint string
	 * is shared; a non-null state is cloned, and a null one leaves the copy's state null.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		SuspendInfo clone = new SuspendInfo();
		clone((SuspendInfo)clone);
		clone.setConstraint(constraint);
		if(state != null)
			clone.setState((StateInfo)state.clone());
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
}
