package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VarDomainAttributes;

/**
 * Domain of a variable: its bounds and size, -1 when the trace does not give
 * them, and the list of its ranges and values.
 */
public class VarDomainInfo 
	extends BasicInfo
	implements Info, VarDomainAttributes, ValueListProvider, Cloneable {

	public static final int	INFO_TYPE = 43;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		// The result of super.clone() is not used; min, max and size are copied by value, and the
		// value list through its own clone.
		super.clone();
		VarDomainInfo clone = new VarDomainInfo();
		clone.setMin(min);
		clone.setMax(max);
		clone.setSize(size);
		// A null value list stays null on the copy.
		if(valueList != null) clone.setValueList((ValueListInfo)valueList.clone());
		return clone;
	}

	int min = MIN_NONE;

	int max = MAX_NONE;

	int size = SIZE_NONE;

	ValueListInfo valueList;

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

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
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// For example, "min=1 max=5 size=5" followed by a space and the value list's text; a null
		// list adds nothing.
		return "min=" + min + " max=" + max + " size=" + size
			+ (valueList == null ? "" : " " + valueList);
	}
}
