/*
 * Event record for a new constraint. It holds identifier, name, internal and external forms and
 * origin, plus an update list and an optional state, on top of the inherited event attributes.
 * clone produces a copy whose nested records are separate objects while the strings are shared.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewConstraintAttributes;

public class NewConstraintInfo extends EventAttributesInfo 
		implements NewConstraintAttributes,
		UpdateListProvider,
		StateProvider,
		Cloneable {
	protected String identifier;
	protected String name;
	protected String external;
	protected String internal;
	protected String origin;
	protected UpdateListInfo updateList;
	protected StateInfo state;

	private String buffer;

	public String getExternal() {
		return external;
	}
	public String getIdentifier() {
		return identifier;
	}
	public String getInternal() {
		return internal;
	}
	public String getName() {
		return name;
	}
	public void setExternal(String external) {
		this.external = external;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public void setInternal(String internal) {
		this.internal = internal;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * The helper copies the inherited event attributes first; then the five strings are set
	 * directly, which is enough because strings are immutable.
	 */
	public Object clone() throws CloneNotSupportedException {
		NewConstraintInfo cloned = new NewConstraintInfo();
		clone(cloned);
		
		cloned.setIdentifier (identifier);
		cloned.setName (name);
		cloned.setInternal(internal);
		cloned.setExternal(external);
		cloned.setOrigin(origin);
		// Unlike state, the update list is cloned without a null check, so clone expects it to
		// have been set beforehand.
		cloned.setUpdateList((UpdateListInfo) updateList.clone());
		if (state != null) {
			cloned.setState((StateInfo) state.clone());
		}
		return cloned;
	}
	
	public UpdateListInfo getUpdateList() {
		return updateList;
	}

	public void setUpdateList(UpdateListInfo updateList) {
		this.updateList = updateList;
	}

	public StateInfo getState() {
		return state;
	}
	public void setState(StateInfo state) {
		this.state = state;
	}
}
