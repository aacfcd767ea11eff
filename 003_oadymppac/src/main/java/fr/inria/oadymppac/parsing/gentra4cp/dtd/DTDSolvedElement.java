/*
 * Holds the solved name plus "cident"; "solved" is also a status value in
 * DTDConstraintStatusAttribute.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDSolvedElement {
	static final String SOLVED = "solved";
	static final String CONSTRAINT = "cident";
}
