/*
 * Holds the awake name and its constraint key "cident", which many other interfaces here share.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDAwakeElement {
	static final String AWAKE = "awake";
	static final String CONSTRAINT = "cident";
}
