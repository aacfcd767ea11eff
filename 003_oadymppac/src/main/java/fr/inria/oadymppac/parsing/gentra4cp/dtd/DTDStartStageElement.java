/*
 * Inherits STAGE ("sident") from DTDStageAttributes alongside the "start-stage" name.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDStartStageElement extends DTDStageAttributes {
	static final String START = "start-stage";
}
