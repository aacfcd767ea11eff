package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDVariablesElement;

/**
 * Marks the identifiers of variables-related events; IDENTIFIERS_NONE is a shared zero-length
 * array, so it carries no elements that callers could alter.
 */
public interface VariablesAttributes extends DTDVariablesElement {

    /*------------------------------------------------------------------------*/
    /** Use this value for a none identifiers list. */
    String[] IDENTIFIERS_NONE    = new String[0];
    /** Use this value for enumerates the identifiers separator. */
    String IDENTIFIERS_SEPARATOR = " ";

    /**
     * Returns the event identifiers.
     * @return the event identifiers.
     */
    String[] getIdentifiers();

    /**
     * Set the event identifiers.
     * @param identifiers event identifiers.
     */
    void setIdentifiers(String[] identifiers);

    /*------------------------------------------------------------------------*/
}
