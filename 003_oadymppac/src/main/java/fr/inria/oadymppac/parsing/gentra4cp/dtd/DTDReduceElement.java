/*
 * Holds the reduce name with variable, constraint and algorithm keys. It is the only interface
 * here that pairs "vident" with "cident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDReduceElement {
	static final String REDUCE = "reduce";
	static final String VARIABLE = "vident";
	static final String CONSTRAINT = "cident";
	static final String ALGORITHM = "algo";
}
