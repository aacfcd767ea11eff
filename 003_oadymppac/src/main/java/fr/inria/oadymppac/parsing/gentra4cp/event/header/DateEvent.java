package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.DateAttributes;

import java.util.Date;

/**
 * Date header event; DATE_NONE and DEFAULT_DATE_FORMAT come from the inherited date attributes.
 */
public interface DateEvent
            extends DateAttributes,
                    Event {

    /**
     * Returns the date.
     * @return the date.
     */
    public Date getDate();

    /**
     * Set the date.
     * @param date date.
     */
    public void setDate(final Date date);
}
