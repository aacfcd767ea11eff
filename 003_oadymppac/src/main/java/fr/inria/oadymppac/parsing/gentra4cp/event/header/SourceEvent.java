package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.SourceAttributes;

/**
 * Source header event; its value is read and written as the head source.
 */
public interface SourceEvent
            extends SourceAttributes,
                    Event {

    /**
     * Returns the head source.
     * @return the head source.
     */
    public String getHeadSource();
    
    /**
     * Set the head source.
     * @param headSource head source.
     */
    public void setHeadSource(final String headSource);
}
