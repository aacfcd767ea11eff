package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.ChecksumAttributes;

/**
 * Checksum header event; when no checksum is given, CHECKSUM_NONE from the inherited attributes
 * stands in for the value.
 */
public interface ChecksumEvent
            extends ChecksumAttributes,
                    Event {

    /**
     * Returns the checksum.
     * @return the checksum.
     */
    public String getChecksum();

    /*
     * Set the checksum.
     * @param checksum checksum.
     */
    public void setChecksum(final String checksum);
}
