/*
 * Inherits STAGE ("sident") from DTDStageAttributes alongside the "resume-stage" name.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDResumeStageElement extends DTDStageAttributes {
	static final String RESUME = "resume-stage";
}
