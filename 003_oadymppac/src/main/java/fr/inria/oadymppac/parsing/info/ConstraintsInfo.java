/*
 * Wraps an array of constraint reference strings, read and replaced through getReferences and
 * setReferences.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintsAttributes;

public class ConstraintsInfo extends BasicInfo 
		implements ConstraintsAttributes,
		Cloneable {
	
	protected String[] constraints;
	
	/**
	 * The array goes through the inherited clone(String[]) helper; nothing else is copied
	 * explicitly here.
	 */
	public Object clone() throws CloneNotSupportedException {
		ConstraintsInfo cloned = new ConstraintsInfo ();
		cloned.setReferences(clone(constraints));
		return cloned;
	}

	/**
	 * @return Returns the constraints.
	 */
	public String[] getReferences() {
		return constraints;
	}
	/**
	 * @param constraints The constraints to set.
	 */
	public void setReferences(String[] constraints) {
		this.constraints = constraints;
	}
}
