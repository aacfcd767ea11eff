/*
 * Holds the constraints name plus "cidents", the plural counterpart of the "cident" key.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDConstraintsElement {
	static final String CONSTRAINTS = "constraints";
	static final String REFERENCES = "cidents";
}
