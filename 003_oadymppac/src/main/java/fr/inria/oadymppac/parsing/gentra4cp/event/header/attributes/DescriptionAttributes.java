package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when a description is absent.
 */
public interface DescriptionAttributes 
            {

    /**
     * Use this value for a none description.
     */
    String DESCRIPTION_NONE = "- NO DESCRIPTION PROVIDED -";
}
