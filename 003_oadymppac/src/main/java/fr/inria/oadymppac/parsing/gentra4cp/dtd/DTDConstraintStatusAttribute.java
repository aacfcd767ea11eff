/*
 * Holds the status key and four status values; SOLVED equals DTDSolvedElement.SOLVED, so one
 * string serves as both a status and a name.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDConstraintStatusAttribute {
	static final String STATUS = "status";
	static final String ACTIVE = "active";
	static final String SUSPENDED = "suspended";
	static final String REJECTED = "rejected";	
	static final String SOLVED = "solved";	
}
