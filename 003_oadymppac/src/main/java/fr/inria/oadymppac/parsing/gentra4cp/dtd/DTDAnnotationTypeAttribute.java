/*
 * Holds the type key "type" and its two listed values, "obj" and "cmd".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDAnnotationTypeAttribute {
	static final String TYPE = "type";
	static final String OBJECT = "obj";
	static final String COMMAND = "cmd";
}
