/*
 * Holds the update name; TYPES "types" is the same string as DTDUpdateTypeAttribute.TYPE.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDUpdateElement {
	static final String UPDATE = "update";
	static final String VARIABLE = "vident";
	static final String TYPES = "types";
}
