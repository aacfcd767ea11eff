/*
 * Holds only the name constant "complement". Fields in an interface are implicitly public, static
 * and final.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDComplementElement {
	static final String COMPLEMENT = "complement";
}
