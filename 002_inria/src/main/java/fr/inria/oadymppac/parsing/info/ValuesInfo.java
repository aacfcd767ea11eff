/*
 * Wraps an int array of explicit domain values, tagged with type code 42 and printable as a
 * brace-delimited list.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ValuesAttributes;

public class ValuesInfo 
	extends BasicInfo
	implements Info, ValuesAttributes, Cloneable {

	public static final int	INFO_TYPE = 42;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		ValuesInfo clone = new ValuesInfo();
		// A null array is left null in the copy rather than passed to the clone helper.
		if(values != null) clone.setValues(clone(values));
		return clone;
	}

	int[] values;

	/**
	 * Gets the values.
	 * 
	 * @return the values
	 */
	public int[] getValues() {
		return values;
	}

	/**
	 * Sets the values.
	 * 
	 * @param values the values to set
	 */
	public void setValues(int[] values) {
		this.values = values;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String s = new String("{");
		// For {3,5,7} the loop writes "3," and "5,", then the last element "7", giving {3,5,7};
		// null or empty gives {}.
		if(values != null && values.length > 0) {
			int i = 0;
			for(i=0; i < values.length-1; i++)
				s += values[i] + ",";
			s += values[i++];
		}
		s+="}";
		return s;
	}
	

}
