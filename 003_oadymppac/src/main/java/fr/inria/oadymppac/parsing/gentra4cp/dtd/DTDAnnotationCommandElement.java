/*
 * Defines one name constant, "acmd", which differs from the "cmd" value held in
 * DTDAnnotationTypeAttribute.COMMAND.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDAnnotationCommandElement {
	static final String COMMAND = "acmd";
}
