/*
 * Holds only "provide"; DTDHeadElement extends this interface to inherit it.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDProvideElement {
	static final String PROVIDE = "provide";
}
