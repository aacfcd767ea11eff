/*
 * Holds the post name plus the constraint key "cident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDPostElement {
	static final String POST = "post";
	static final String CONSTRAINT = "cident";
}
