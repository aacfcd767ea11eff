package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateAttributes;

/**
 * Record of an update to one variable: its name, an array of short type codes, an optional value
 * list and a status string.
 */
public class UpdateInfo 
	extends BasicInfo 
	implements UpdateAttributes, ValueListProvider, Cloneable {

	public static final int	INFO_TYPE = 39;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String variable;

	/**
	 * Gets the variable.
	 * 
	 * @return the variable
	 */
	public String getVariable() {
		return variable;
	}

	/**
	 * Sets the variable.
	 * 
	 * @param variable the variable to set
	 */
	public void setVariable(String variable) {
		this.variable = variable;
	}
	
	/**
	 * Stored and returned by reference, so caller edits to the array change this object.
	 */
	protected short[] type;

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public short[] getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type the type to set
	 */
	public void setType(short[] type) {
		this.type = type;
	}
	
	/**
	 * The value list is cloned only when non-null; the variable string is shared as an immutable
	 * value.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		UpdateInfo clone = new UpdateInfo();
		clone.setType(clone(type));
		clone.setVariable(variable);
		clone.setStatus(getStatus());
		if(valueList != null)
			clone.setValueList((ValueListInfo)valueList.clone());
		return clone;
	}
	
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
	
	protected String status;

	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	synchronized public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param status the status to set
	 */
	synchronized public void setStatus(String status) {
		this.status = status;
	}
	

}
