/*
 * Holds the list name "clist" under the field name CONSTRAINT.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDConstraintListElement {
	static final String CONSTRAINT = "clist";
}
