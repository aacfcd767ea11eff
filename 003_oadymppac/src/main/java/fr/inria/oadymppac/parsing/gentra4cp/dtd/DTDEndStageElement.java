/*
 * Inherits STAGE ("sident") from DTDStageAttributes, so implementers see both names unqualified.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDEndStageElement extends DTDStageAttributes {
	static final String END = "end-stage";
}
