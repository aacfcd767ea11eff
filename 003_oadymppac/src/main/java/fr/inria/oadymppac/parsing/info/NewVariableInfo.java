/*
 * Event record for a new variable. It holds identifier, name, internal and external forms, a short
 * type code, a value list, an optional domain and an optional state, on top of the inherited event
 * attributes. clone builds a copy in which each nested record is cloned separately.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

public class NewVariableInfo extends EventAttributesInfo
		implements VariableAttributes,
				ValueListProvider,
				VarDomainProvider,
				StateProvider,
				Cloneable {
	
	protected String identifier;
	protected String name;
	protected String external;
	protected String internal;
	protected short type;
	protected ValueListInfo valueList;
	protected VarDomainInfo varDomain;
	protected StateInfo state;
	
	public Object clone() throws CloneNotSupportedException {
		NewVariableInfo cloned = new NewVariableInfo();
		// Inherited event attributes are filled first by the helper. The type code is copied by
		// value and the four strings are shared as immutable values.
		clone(cloned);
		
		cloned.setType(type);
		cloned.setIdentifier(identifier);
		cloned.setName(name);
		cloned.setInternal(internal);
		cloned.setExternal(external);
		// The value list is cloned with no null check, so clone expects it to be set. State and
		// varDomain may be null and then stay null in the copy.
		cloned.setValueList((ValueListInfo)valueList.clone());
		if (state!=null) {
			cloned.setState((StateInfo)state.clone());
		}
		if (varDomain!=null) {
			cloned.setVarDomain((VarDomainInfo)varDomain.clone());
		}
		return cloned;
	}
	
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

	public short getType() {
		return type;
	}
	public void setType(short type) {
		this.type = type;
	}
	public ValueListInfo getValueList() {
		return valueList;
	}
	public void setValueList (ValueListInfo valueList) {
		this.valueList = valueList;
	}
	public StateInfo getState() {
		return state;
	}
	public void setState(StateInfo state) {
		this.state = state;
	}
	public VarDomainInfo getVarDomain() {
		return varDomain;
	}
	
	public void setVarDomain(VarDomainInfo varDomain) {
		this.varDomain = varDomain;
	}
}
