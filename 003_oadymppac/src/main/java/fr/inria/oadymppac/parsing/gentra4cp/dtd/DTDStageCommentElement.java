/*
 * Holds only the name constant "scomm".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDStageCommentElement {
	static final String COMMENT = "scomm";
}
