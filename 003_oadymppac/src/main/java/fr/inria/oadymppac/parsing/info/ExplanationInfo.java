/*
 * Groups a value list, a cause list and a set of constraint references into one explanation
 * record. Each part is reachable through its matching provider interface. clone copies whichever
 * parts are present, so changing the copy's parts leaves the original's untouched.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ExplanationAttributes;

public class ExplanationInfo extends BasicInfo 
		implements ExplanationAttributes,
			ValueListProvider, CauseListProvider, ConstraintsProvider,
			Cloneable {
	
	protected ValueListInfo valueList;
	protected ConstraintsInfo constraints;
	protected CauseListInfo causeList;
	
	/**
	 * Each part is cloned only when set, and a null part stays null in the copy. No inherited
	 * BasicInfo state is copied explicitly here.
	 */
	public Object clone() throws CloneNotSupportedException {
		ExplanationInfo cloned = new ExplanationInfo ();
		if (valueList != null) {
			cloned.setValueList((ValueListInfo) valueList.clone());
		}
		if (causeList != null) {
			cloned.setCauseList((CauseListInfo) causeList.clone());
		}
		if (constraints != null) {
			cloned.setConstraints((ConstraintsInfo) constraints.clone());
		}
		return cloned;
	}

	/**
	 * @return Returns the constraints.
	 */
	public ConstraintsInfo getConstraints() {
		return constraints;
	}
	/**
	 * @param constraints The constraints to set.
	 */
	public void setConstraints(ConstraintsInfo constraints) {
		this.constraints = constraints;
	}

	/**
	 * @return Returns the valueList.
	 */
	public ValueListInfo getValueList() {
		return valueList;
	}
	/**
	 * @param valueList The valueList to set.
	 */
	public void setValueList(ValueListInfo valueList) {
		this.valueList = valueList;
	}

	public CauseListInfo getCauseList() {
		return causeList;
	}
	public void setCauseList(CauseListInfo causeList) {
		this.causeList = causeList;
	}
}
