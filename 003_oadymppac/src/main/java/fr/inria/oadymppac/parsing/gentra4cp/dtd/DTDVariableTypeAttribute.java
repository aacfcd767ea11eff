/*
 * Holds the type key "type" and five variable kind names; "type" is the same key string as
 * DTDAnnotationTypeAttribute.TYPE.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDVariableTypeAttribute {
	static final String TYPE = "type";
	static final String INT = "int";
	static final String REAL = "real";
	static final String RAT = "rat";
	static final String ENUM = "enum";
	static final String STRING = "string";
}
