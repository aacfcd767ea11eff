package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when parameters are absent.
 */
public interface ParametersAttributes 
            {

    /**
     * Use this value for a none parameters.
     */
    String PARAMETERS_NONE = "- NO PARAMETERS PROVIDED -";
}
