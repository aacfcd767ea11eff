package fr.inria.oadymppac.parsing.gentra4cp.dtd;

/**
 * In charge of the contents of the XML specification already set in the 
 * GentraTalk DTD. The different XML fields are represented by String.
 * 
 */
public interface DTDVariableMiscElement {

	/** The misc field. */
	public final static String MISC = "misc";
	
}
