package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when an identifier is absent.
 */
public interface IdentifierAttributes 
            {

    /**
     * Use this value for a none identifier.
     */
    String IDENTIFIER_NONE = "- NO IDENTIFIER PROVIDED -";
}
