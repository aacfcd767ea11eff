/*
 * Holds the variables name plus "vidents", the plural counterpart of "vident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDVariablesElement {
	static final String VARIABLES = "variables";
	static final String IDENTIFIERS = "vidents";
}
