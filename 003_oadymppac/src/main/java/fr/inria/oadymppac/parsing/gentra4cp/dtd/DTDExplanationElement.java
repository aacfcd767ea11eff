/*
 * Holds only "explanation"; no attribute keys are declared with it.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDExplanationElement {
	static final String EXPLANATION = "explanation";
}
