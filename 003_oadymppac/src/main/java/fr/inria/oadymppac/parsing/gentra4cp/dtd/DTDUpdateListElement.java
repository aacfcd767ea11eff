/*
 * Holds the list name "ulist" under the field name UPDATE.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDUpdateListElement {
	static final String UPDATE = "ulist";
}
