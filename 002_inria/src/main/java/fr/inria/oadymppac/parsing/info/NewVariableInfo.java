package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

/**
 * An event that declares a variable, with its names, a type code, an optional value list, an
 * optional domain and an optional state.
 */
public class NewVariableInfo
  extends EventInfo 
  implements VariableAttributes, 
    ValueListProvider,
    VarDomainProvider,
    StateProvider,
    Cloneable
{
  public static final int INFO_TYPE 		= 21;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  protected String identifier;
  protected String name;
  protected String external;
  protected String	internal;
  protected short type;
  
  protected ValueListInfo valueList;
  protected VarDomainInfo varDomain;
  protected StateInfo state;

/**
 * The name strings are shared with the copy. The value list, state and domain are each cloned only
 * when present. The type code is copied as is.
 */
public Object clone() throws CloneNotSupportedException {
  super.clone();
  NewVariableInfo clone = new NewVariableInfo();
  clone(clone);
  clone.setIdentifier(identifier);
  clone.setName(name);
  clone.setInternal(internal);
  clone.setExternal(external);
  clone.setType(type);
  if (valueList != null) {
    clone.setValueList((ValueListInfo)valueList.clone());
  }
  if (state != null) {
    clone.setState((StateInfo)state.clone());
  }
  if (varDomain != null) {
    clone.setVarDomain((VarDomainInfo)varDomain.clone());
  }
  return clone;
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

  public void setExternal(String string) {
    external = string;
  }

  public void setIdentifier(String ident) {
    identifier = ident;
  }

  public void setInternal(String string) {
    internal = string;
  }

  public void setName(String string) {
    name = string;
  }


  //
  // Getter / Setter
  //
  /**
   * @return the type
   */
  public short getType()
  {
    return type;
  }

  /**
   * @param type the type to set
   */
  public void setType(short type)
  {
    this.type = type;
  }

  /**
   * @return the valueList
   */
  public ValueListInfo getValueList()
  {
    return valueList;
  }

  /**
   * @param valueList the valueList to set
   */
  public void setValueList(ValueListInfo valueList)
  {
    this.valueList = valueList;
  }

  /**
   * @return the state
   */
  public StateInfo getState()
  {
    return state;
  }

  /**
   * @param state the state to set
   */
  public void setState(StateInfo state)
  {
    this.state = state;
  }

  /**
   * @return the varDomain
   */
  public VarDomainInfo getVarDomain()
  {
    return varDomain;
  }

  /**
   * @param varDomain the varDomain to set
   */
  public void setVarDomain(VarDomainInfo varDomain)
  {
    this.varDomain = varDomain;
  }

}
