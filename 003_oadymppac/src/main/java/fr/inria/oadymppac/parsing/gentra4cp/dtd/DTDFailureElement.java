/*
 * Holds the failure name plus the node keys "nident" and "nname", matching DTDChoicePointElement.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDFailureElement {
	static final String FAILURE = "failure";
	static final String NODE = "nident";
	static final String NODENAME = "nname";
}
