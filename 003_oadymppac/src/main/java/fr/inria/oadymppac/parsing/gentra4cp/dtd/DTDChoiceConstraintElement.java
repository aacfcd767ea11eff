/*
 * Holds the choice-constraint name with variable, value and constraints keys; "constraints" equals
 * DTDConstraintsElement.CONSTRAINTS.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDChoiceConstraintElement {
	static final String CHOICECONSTRAINT = "choice-constraint";
	static final String VARIABLE = "vident";
	static final String VALUE = "value";
	static final String CONSTRAINTS = "constraints";
}
