package fr.inria.oadymppac.parsing.gentra4cp.dtd;

/**
 * In charge of the contents of the XML specification already set in the 
 * GentraTalk DTD. The different XML fields are represented by String.
 * 
 */
public interface DTDUpdateElement {

	/** The enclosing update field. It can be an UpdateRangeEvent or an
	 * UpdateValuesEvent. */
	public final static String UPDATE = "update";

	/** The varIdent field. */
	public final static String VARIABLE = "vident";

	/** The types field. It can be a RangeEvent or an UpdateRangeEvent. */
	public final static String TYPES = "types";
	
	/** The status field. */
	public final static String STATUS = "status";

}
