/*
 * Holds the variable attribute keys; IDENTIFIER "vident" is the variable key that several element
 * interfaces reuse.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDVariableAttributes {
	static final String IDENTIFIER = "vident";
	static final String NAME = "vname";
	static final String INTERNAL = "vinternal";
	static final String EXTERNAL = "vexternal";
}
