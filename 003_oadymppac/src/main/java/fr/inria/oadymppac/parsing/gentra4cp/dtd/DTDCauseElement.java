/*
 * Holds the cause name plus the variable key "vident", the same string as
 * DTDVariableAttributes.IDENTIFIER.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDCauseElement {
	static final String CAUSE = "cause";
	static final String VARIABLE = "vident";
}
