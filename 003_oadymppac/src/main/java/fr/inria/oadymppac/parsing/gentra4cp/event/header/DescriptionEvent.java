package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.DescriptionAttributes;

/**
 * Description header event; when no description is given, DESCRIPTION_NONE from the inherited
 * attributes stands in for the value.
 */
public interface DescriptionEvent
            extends DescriptionAttributes,
                    Event {

    /**
     * Returns the description.
     * @return the description.
     */
    public String getDescription();

    /**
     * Set the description.
     * @param description description.
     */
    public void setDescription(final String description);
}
