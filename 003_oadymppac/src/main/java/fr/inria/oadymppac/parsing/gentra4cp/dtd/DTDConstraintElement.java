/*
 * Holds the single name "constraint", which differs from the list name "clist".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDConstraintElement {
	static final String CONSTRAINT = "constraint";
}
