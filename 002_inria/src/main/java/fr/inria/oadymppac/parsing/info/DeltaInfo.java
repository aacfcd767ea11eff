/*
 * Pairs a variable name with an optional ValueListInfo under type code 14. clone shares the name
 * string and clones the value list only when one is set, so the copy's list can change without
 * touching the original.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.DeltaAttributes;

public class DeltaInfo
  extends BasicInfo
  implements Info, DeltaAttributes, ValueListProvider, Cloneable
{
  public static final int INFO_TYPE 		= 14;

  protected String variable;
  protected ValueListInfo valueList;

  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  public Object clone() 
    throws CloneNotSupportedException
  {
    super.clone();
    DeltaInfo clone = new DeltaInfo();
    clone.setVariable(variable);
    // A delta with no values keeps a null list in its copy as well.
    if (valueList != null) {
      clone.setValueList((ValueListInfo)valueList.clone());
    }
    return clone;
  }

  //
  // Getter / Setter
  //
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

  public String getVariable() {
    return variable;
  }

  public void setVariable(String string) {
    variable = string;
  }
}
