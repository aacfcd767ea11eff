package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when a creator is absent.
 */
public interface CreatorAttributes 
            {

    /**
     * Use this value for a none creator.
     */
    String CREATOR_NONE = "- NO CREATOR PROVIDED -";
}
