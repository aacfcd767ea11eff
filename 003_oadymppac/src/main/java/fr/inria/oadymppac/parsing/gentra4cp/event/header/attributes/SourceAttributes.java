package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when a source is absent.
 */
public interface SourceAttributes 
            {

    /**
     * Use this value for a none source.
     */
    String SOURCE_NONE = "- NO SOURCE PROVIDED -";
}
