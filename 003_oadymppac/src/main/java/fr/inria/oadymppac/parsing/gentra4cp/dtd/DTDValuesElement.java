/*
 * Holds only the name constant "values".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDValuesElement {
	static final String VALUES = "values";
}
