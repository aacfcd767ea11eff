/*
 * Groups an optional value list, constraint references and cause list under type code 16. clone
 * starts from an empty instance and clones each of the three parts only when it is set. Unset
 * parts stay null in the copy, and the set parts become independent of the original.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ExplanationAttributes;

public class ExplanationInfo
  extends BasicInfo
  implements
  ExplanationAttributes,
  ValueListProvider,
  CauseListProvider,
  ConstraintsProvider,
  Cloneable
{
  public static final int INFO_TYPE 		= 16;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  protected ValueListInfo valueList;
  protected ConstraintsInfo constraints;
  protected CauseListInfo causeList;


/**
 * The copy starts from a new instance, not from the value of super.clone(), so a field added to
 * this class must also be copied here or the copy will lack it.
 */
public Object clone() throws CloneNotSupportedException {
  super.clone();
  ExplanationInfo clone = new ExplanationInfo();
  if (valueList != null) {
    clone.setValueList((ValueListInfo)valueList.clone());
  }
  if (causeList != null) {
    clone.setCauseList((CauseListInfo)causeList.clone());
  }
  if (constraints != null) {
    clone.setConstraints((ConstraintsInfo)constraints.clone());
  }
  return clone;
}

  /**
   * @return the constraints
   */
  public ConstraintsInfo getConstraints()
  {
    return constraints;
  }

  /**
   * @param constraints the constraints to set
   */
  public void setConstraints(ConstraintsInfo constraints)
  {
    this.constraints = constraints;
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
   * @return the causeList
   */
  public CauseListInfo getCauseList()
  {
    return causeList;
  }

  /**
   * @param causeList the causeList to set
   */
  public void setCauseList(CauseListInfo causeList)
  {
    this.causeList = causeList;
  }

}
