/*
 * Holds the state name and its keys. CHOICECONSTRAINT repeats the name string of
 * DTDChoiceConstraintElement, and STATUS repeats DTDConstraintStatusAttribute.STATUS.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDStateElement {
	static final String STATE = "state";
	static final String CURRENTNODE = "current-node";
	static final String NEXTNODE = "next-node";
	static final String NODENAME = "nname";
	static final String STATUS = "status";
	static final String CHOICECONSTRAINT = "choice-constraint";
}
