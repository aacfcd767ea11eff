/*
 * Holds the shared stage key "sident", which the start, end, suspend and resume stage interfaces
 * inherit.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDStageAttributes {
	static final String STAGE = "sident";
}
