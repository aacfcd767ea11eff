/*
 * Describes a newly created constraint under type code 19, made of five strings plus an optional
 * update list and state. clone fills a fresh instance through the inherited one-argument clone and
 * copies the five strings by reference. It clones the update list and state only when present, so
 * the copy can change them without affecting the original.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewConstraintAttributes;

public class NewConstraintInfo
  extends EventInfo 
  implements NewConstraintAttributes, 
    UpdateListProvider,
    StateProvider,
    Cloneable
{
  public static final int INFO_TYPE 		= 19;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
  
  /**
   * None of the five strings is checked, so null is accepted and copied as it stands.
   */
  protected String identifier;
  protected String name;
  protected String external;
  protected String	internal;
  protected String	origin;

  protected UpdateListInfo updateList;
  protected StateInfo state;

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

  /**
   * @return the origin
   */
  public String getOrigin()
  {
    return origin;
  }

  /**
   * @param orig the origin to set
   */
  public void setOrigin(String orig)
  {
    origin = orig;
  }

  /**
   * @see Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    // The copy is built from a new instance, not from super.clone(), so a field added to this
    // class must also be set here.
    super.clone();
    NewConstraintInfo clone = new NewConstraintInfo();
    clone(clone);
    clone.setIdentifier(identifier);
    clone.setName(name);
    clone.setInternal(internal);
    clone.setExternal(external);
    clone.setOrigin(origin);
    // Without this null check, the clone call would throw a NullPointerException for a constraint
    // that has no update list.
    if (updateList != null) {
      clone.setUpdateList((UpdateListInfo)updateList.clone());
    }
    if (state != null) {
      clone.setState((StateInfo)state.clone());
    }
    return clone;
  }

  //
  // Getter / Setter
  //
  /**
   * @return the updateList
   */
  public UpdateListInfo getUpdateList()
  {
    return updateList;
  }

  /**
   * @param updateList the updateList to set
   */
  public void setUpdateList(UpdateListInfo updateList)
  {
    this.updateList = updateList;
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

}
