/*
 * Holds the header name "header" and ten further names, from date to checksum. Because it extends
 * DTDProvideElement, it also inherits PROVIDE ("provide"), so implementers reach eleven names
 * besides HEAD without qualification.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDHeadElement extends DTDProvideElement {
	static final String HEAD = "header";
	static final String DATE = "date";
	static final String SOURCE = "source";
	static final String CREATOR = "creator";
	static final String CONTRIBUTOR = "contributor";
	static final String DESCRIPTION = "description";
	static final String IDENTIFIER = "identifier";
	static final String RIGHTS = "rights";
	static final String SOLVER = "solver";
	static final String PARAMETERS = "parameters";
	static final String CHECKSUM = "checksum";
}
