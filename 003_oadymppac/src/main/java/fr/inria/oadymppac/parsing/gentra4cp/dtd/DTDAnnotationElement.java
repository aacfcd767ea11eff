/*
 * Holds the annotation name and its keys; REFERENCES has the value "refs", as
 * DTDNewStageElement.REFERENCES does.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDAnnotationElement {
	static final String ANNOTATION = "annotation";
	static final String IDENTIFIER = "aident";
	static final String NAME = "aname";
	static final String REFERENCES = "refs";
}
