/*
 * Holds the key "ctype" and nine value names. The value set matches DTDUpdateTypeAttribute
 * exactly, and only the key string differs: "types" there.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDCauseTypeAttribute {
	static final String TYPE = "ctype";
	static final String GROUND = "ground";
	static final String MIN = "min";
	static final String MAX = "max";
	static final String MINMAX = "minmax";
	static final String VALUE = "val";
	static final String ANY = "any";
	static final String EMPTY = "empty";
	static final String NOTHING = "nothing";
}
