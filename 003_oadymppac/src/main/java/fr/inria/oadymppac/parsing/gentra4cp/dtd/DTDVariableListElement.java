/*
 * Holds the list name "vlist" under the field name VARIABLE.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDVariableListElement {
	static final String VARIABLE = "vlist";
}
