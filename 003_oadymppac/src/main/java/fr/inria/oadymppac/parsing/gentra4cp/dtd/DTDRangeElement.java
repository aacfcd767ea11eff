/*
 * Holds the range name with the bound keys "from" and "to".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDRangeElement {
	static final String RANGE = "range";
	static final String FROM = "from";
	static final String TO = "to";
}
