package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when rights are absent.
 */
public interface RightsAttributes 
            {

    /**
     * Use this value for a none rights.
     */
    String RIGHTS_NONE = "- NO RIGHTS PROVIDED -";
}
