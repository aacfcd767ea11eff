/*
 * Holds the single name "variable", which differs from the list name "vlist".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDVariableElement {
	static final String VARIABLE = "variable";
}
