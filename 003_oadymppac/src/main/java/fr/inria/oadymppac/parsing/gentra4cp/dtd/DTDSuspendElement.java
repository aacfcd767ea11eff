/*
 * Holds the suspend name plus "cident"; it differs from the "suspend-stage" name in
 * DTDSuspendStageElement.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDSuspendElement {
	static final String SUSPEND = "suspend";
	static final String CONSTRAINT = "cident";
}
