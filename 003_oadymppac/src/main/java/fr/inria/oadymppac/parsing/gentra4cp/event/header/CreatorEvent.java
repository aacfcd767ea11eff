package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.CreatorAttributes;

/**
 * Creator header event; when no creator is given, CREATOR_NONE from the inherited attributes
 * stands in for the value.
 */
public interface CreatorEvent
            extends CreatorAttributes,
                    Event {

    /**
     * Returns the creator.
     * @return the creator.
     */
    public String getCreator();

    /**
     * Set the creator.
     * @param creator creator.
     */
    public void setCreator(final String creator);
}
