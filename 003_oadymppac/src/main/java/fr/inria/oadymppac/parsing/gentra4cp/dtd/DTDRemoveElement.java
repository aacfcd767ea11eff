/*
 * Holds the remove name plus the constraint key "cident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDRemoveElement {
	static final String REMOVE = "remove";
	static final String CONSTRAINT = "cident";
}
