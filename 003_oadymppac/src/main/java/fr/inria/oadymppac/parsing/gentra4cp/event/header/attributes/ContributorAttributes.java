package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when a contributor is absent.
 */
public interface ContributorAttributes 
            {

    /**
     * Use this value for a none contributor.
     */
    String CONTRIBUTOR_NONE = "- NO CONTRIBUTOR PROVIDED -";
}
