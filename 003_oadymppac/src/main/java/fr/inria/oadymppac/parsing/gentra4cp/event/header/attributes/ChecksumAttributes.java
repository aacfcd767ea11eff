package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

/**
 * Holds the marker text used when a checksum is absent.
 */
public interface ChecksumAttributes 
            {

    /**
     * Use this value for a none checksum.
     */
    String CHECKSUM_NONE = "- NO CHECKSUM PROVIDED -";
}
