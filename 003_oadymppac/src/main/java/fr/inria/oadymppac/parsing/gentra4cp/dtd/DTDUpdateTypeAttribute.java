/*
 * Holds the key "types" and nine value names identical to those of DTDCauseTypeAttribute. Only the
 * key differs, since that interface uses "ctype".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDUpdateTypeAttribute {
	static final String TYPE = "types";
	static final String GROUND = "ground";
	static final String MIN = "min";
	static final String MAX = "max";
	static final String MINMAX = "minmax";
	static final String VALUE = "val";
	static final String ANY = "any";
	static final String EMPTY = "empty";
	static final String NOTHING = "nothing";
}
