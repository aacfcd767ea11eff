/*
 * Holds only the name constant "misc".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDStateMiscElement {
	static final String MISC = "misc";
}
