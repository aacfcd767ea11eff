/*
 * Holds the delta name plus the variable key "vident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDDeltaElement {
	static final String DELTA = "delta";
	static final String VARIABLE = "vident";
}
