/*
 * Holds the solution name, the node keys "nident" and "nname", and "val", the same string as
 * DTDCauseTypeAttribute.VALUE.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDSolutionElement {
	static final String SOLUTION = "solution";
	static final String NODE = "nident";
	static final String NODENAME = "nname";
	static final String VALUE = "val";
}
