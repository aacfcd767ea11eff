package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

/**
 * One variable: identifier, name, internal and external strings, a short type code, and an
 * optional value list and domain. Either the value list or the domain may be null independently of
 * the other.
 */
public class VariableInfo 
	extends BasicInfo 
	implements VariableAttributes, ValueListProvider, VarDomainProvider, Cloneable {

	public static final int	INFO_TYPE = 44;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	/**
	 * The value list and the domain are each cloned only when non-null. The string fields are
	 * shared as immutable values.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		VariableInfo clone = new VariableInfo();
		clone.setIdentifier(identifier);
		clone.setName(name);
		clone.setInternal(internal);
		clone.setExternal(external);
		clone.setType(type);
		if(valueList != null) clone.setValueList((ValueListInfo)valueList.clone());
		if(varDomain != null) clone.setVarDomain((VarDomainInfo)varDomain.clone());
		return clone;
	}
	
	protected String identifier;
	protected String name;
	protected String external;
	protected String internal;
	/**
	 * Primitive, so it reads 0 until setType is called.
	 */
	protected short type;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes#getExternal()
	 */
	public String getExternal() {
		return external;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes#getIdentifier()
	 */
	public String getIdentifier() {
		return identifier;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes#getInternal()
	 */
	public String getInternal() {
		return internal;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes#getName()
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the external.
	 * 
	 * @param external the external to set
	 */
	public void setExternal(String external) {
		this.external = external;
	}

	/**
	 * Sets the identifier.
	 * 
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * Sets the internal.
	 * 
	 * @param internal the internal to set
	 */
	public void setInternal(String internal) {
		this.internal = internal;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes#getType()
	 */
	public short getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type the type to set
	 */
	public void setType(short type) {
		this.type = type;
	}
	
	/**
	 * Stored by reference, so edits made through this list after set or get show in this variable.
	 */
	protected ValueListInfo valueList;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ValueListProvider#getValueList()
	 */
	public ValueListInfo getValueList() {
		return valueList;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ValueListProvider#setValueList(fr.inria.oadymppac.parsing.info.ValueListInfo)
	 */
	public void setValueList(ValueListInfo valueList) {
		this.valueList = valueList;
	}
	
	/**
	 * Stored by reference, like valueList.
	 */
	protected VarDomainInfo	varDomain;

	/**
	 * Gets the var domain.
	 * 
	 * @return the varDomain
	 */
	public VarDomainInfo getVarDomain() {
		return varDomain;
	}

	/**
	 * Sets the var domain.
	 * 
	 * @param varDomain the varDomain to set
	 */
	public void setVarDomain(VarDomainInfo varDomain) {
		this.varDomain = varDomain;
	}
}
