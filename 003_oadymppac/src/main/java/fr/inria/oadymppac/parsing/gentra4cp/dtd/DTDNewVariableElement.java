/*
 * Holds only the name constant "new-variable".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDNewVariableElement {
	static final String NEWVARIABLE = "new-variable";
}
