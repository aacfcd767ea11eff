/*
 * Holds the back-to name with two node keys, "node" and "node-before".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDBackToElement {
	static final String BACKTO = "back-to";
	static final String NODE = "node";
	static final String NODEBEFORE = "node-before";
}
