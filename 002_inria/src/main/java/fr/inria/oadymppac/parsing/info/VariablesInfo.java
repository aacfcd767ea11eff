/*
 * Holds an array of variable identifiers, tagged with type code 47.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariablesAttributes;

public class VariablesInfo 
	extends BasicInfo 
	implements VariablesAttributes, Cloneable {

	public static final int	INFO_TYPE = 47;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		VariablesInfo clone = new VariablesInfo();
		// The identifiers array, null or not, is passed to the inherited clone helper, and its
		// result becomes the copy's array; it is the only field this class carries.
		clone.setIdentifiers(clone(identifiers));
		return clone;
	}
	
	protected String[]	identifiers;

	/**
	 * Gets the identifiers.
	 * 
	 * @return the identifiers
	 */
	public String[] getIdentifiers() {
		return identifiers;
	}

	/**
	 * Sets the identifiers.
	 * 
	 * @param identifiers the identifiers to set
	 */
	public void setIdentifiers(String[] identifiers) {
		this.identifiers = identifiers;
	}
}
