/*
 * Holds the reject name plus the constraint key "cident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDRejectElement {
	static final String REJECT = "reject";
	static final String CONSTRAINT = "cident";
}
