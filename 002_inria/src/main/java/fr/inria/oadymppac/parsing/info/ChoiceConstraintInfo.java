/*
 * Holds the choice made at a search node, tagged with info type 8: the variable name, the chosen
 * int value and the names of the posted constraints. clone builds a new instance and copies all
 * three; the test shows the copy gets a distinct array with equal strings.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoiceConstraintAttributes;

/**
 * Choice made at a search node: a variable, a value and the constraints
 * posted by the choice.
 */
public class ChoiceConstraintInfo 
	extends BasicInfo
	implements Info, ChoiceConstraintAttributes, Cloneable {

	public static final int	INFO_TYPE = 8;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		ChoiceConstraintInfo clone = new ChoiceConstraintInfo();
		clone.setVariable(variable);
		clone.setValue(value);
		clone.setConstraints(clone(constraints));
		return clone;
	}

	protected String variable;

	/**
	 * Stays VALUE_NONE until setValue is called, so a choice without a value is told apart by that
	 * constant.
	 */
	protected int value = VALUE_NONE;

	protected String[] constraints;

	public String getVariable() {
		return variable;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String[] getConstraints() {
		return constraints;
	}

	public void setConstraints(String[] constraints) {
		this.constraints = constraints;
	}
}
