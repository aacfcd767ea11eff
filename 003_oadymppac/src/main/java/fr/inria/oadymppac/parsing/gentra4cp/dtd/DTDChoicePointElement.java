/*
 * Holds the choice-point name plus the node keys "nident" and "nname", also used by failure and
 * solution.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDChoicePointElement {
	static final String CHOICEPOINT = "choice-point";
	static final String NODE = "nident";
	static final String NODENAME = "nname";
}
