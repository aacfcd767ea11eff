/*
 * Describes one variable: an identifier, a name, external and internal strings, a short type code,
 * and an optional value list and domain. clone copies the plain fields directly. It clones each
 * nested object that is present, so the copy's lists can change without affecting the original.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

public class VariableInfo
	extends BasicInfo
	implements VariableAttributes, ValueListProvider, VarDomainProvider, Cloneable
{
	protected String identifier;
	protected String name;
	protected String external;
	protected String internal;
	/**
	 * Primitive, so it is 0 until set.
	 */
	protected short type;
	protected ValueListInfo valueList;
	protected VarDomainInfo varDomain;
	
	public Object clone() throws CloneNotSupportedException
	{
		// Only the fields declared in this class are copied onto the new instance. The strings and
		// the short are shared as values.
		VariableInfo info = new VariableInfo();
		info.setIdentifier(identifier);
		info.setName(name);
		info.setInternal(internal);
		info.setExternal(external);
		info.setType(type);
		if (valueList != null)
			info.setValueList((ValueListInfo) valueList.clone());
		if (varDomain != null)
			info.setVarDomain((VarDomainInfo) varDomain.clone());
		return info;
	}
	
	public String getExternal()
	{
		return external;
	}
	
	public String getIdentifier()
	{
		return identifier;
	}
	
	public String getInternal()
	{
		return internal;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setExternal(String external)
	{
		this.external = external;
	}
	
	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}
	
	public void setInternal(String internal)
	{
		this.internal = internal;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public short getType()
	{
		return type;
	}
	
	public void setType(short type)
	{
		this.type = type;
	}
	
	public ValueListInfo getValueList()
	{
		return valueList;
	}
	
	public void setValueList(ValueListInfo valueList)
	{
		this.valueList = valueList;
	}
  public VarDomainInfo getVarDomain() {
		return varDomain;
	}

	public void setVarDomain(VarDomainInfo value) {
		varDomain = value;
	}
}
