/*
 * Holds the variable-domain name with min, max and size keys; "min" and "max" also appear among
 * the cause and update type values.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDVarDomainElement {
	static final String VARDOMAIN = "vardomain";
	static final String MIN = "min";
	static final String MAX = "max";
	static final String SIZE = "size";
}
