/*
 * Holds the constraint attribute keys; IDENTIFIER "cident" is the same string that many element
 * interfaces use as their constraint key.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDConstraintAttributes {
	static final String IDENTIFIER = "cident";
	static final String NAME = "cname";
	static final String INTERNAL = "cinternal";
	static final String EXTERNAL = "cexternal";
}
