package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.DeltaAttributes;

/**
 * A variable name paired with a value list.
 */
public class DeltaInfo extends BasicInfo 
		implements Info,
				DeltaAttributes,
				ValueListProvider,
				Cloneable {
	
	protected String variable;
	protected ValueListInfo valueList;
	
	/**
	 * The variable string is shared, while the value list is deep-copied. valueList is not
	 * null-checked, so cloning before setValueList throws NullPointerException.
	 */
	public Object clone() throws CloneNotSupportedException {
		DeltaInfo cloned = new DeltaInfo ();
		cloned.setVariable(variable);
		cloned.setValueList((ValueListInfo) valueList.clone());
		return cloned;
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

	/**
	 * @return Returns the variable.
	 */
	public String getVariable() {
		return variable;
	}
	/**
	 * @param variable The variable to set.
	 */
	public void setVariable(String variable) {
		this.variable = variable;
	}
}
