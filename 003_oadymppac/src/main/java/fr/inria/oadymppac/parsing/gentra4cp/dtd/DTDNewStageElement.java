/*
 * Holds the new-stage name and its keys. IDENTIFIER "sident" equals DTDStageAttributes.STAGE, and
 * REFERENCES "refs" equals DTDAnnotationElement.REFERENCES.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDNewStageElement {
	static final String NEWSTAGE = "new-stage";
	static final String IDENTIFIER = "sident";
	static final String NAME = "sname";
	static final String REFERENCES = "refs";
	static final String DETAIL = "detail";
}
