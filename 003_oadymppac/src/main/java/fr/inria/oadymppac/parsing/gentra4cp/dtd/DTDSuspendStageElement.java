/*
 * Inherits STAGE ("sident") from DTDStageAttributes alongside the "suspend-stage" name.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDSuspendStageElement extends DTDStageAttributes {
	static final String SUSPEND = "suspend-stage";
}
