/*
 * Event record for posting a constraint, holding the constraint reference and an optional state
 * beside the inherited event attributes.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PostAttributes;

public class PostInfo extends EventAttributesInfo
		implements PostAttributes,
			StateProvider,
			Cloneable {
	
	protected String constraint;
	protected StateInfo state;
	
	public String getConstraint() {
		return constraint;
	}
	public void setConstraint(String constraint) {
		this.constraint = constraint;
	}

	/**
	 * The helper fills the inherited attributes, the constraint string is shared, and state is
	 * cloned only when present.
	 */
	public Object clone() throws CloneNotSupportedException {
		PostInfo cloned = new PostInfo();
		clone(cloned);
		
		cloned.setConstraint(constraint);
		if (state!=null) {
			cloned.setState((StateInfo)state.clone());
		}
		
		return cloned;
	}

	public StateInfo getState() {
		return state;
	}
	
	public void setState(StateInfo state) {
		this.state = state;
	}
}
