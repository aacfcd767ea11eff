/*
 * Holds the origin key "orig" with its two listed values, user and system.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDConstraintOriginAttribute {
	static final String ORIGIN = "orig";
	static final String USER = "user";
	static final String SYSTEM = "system";
}
