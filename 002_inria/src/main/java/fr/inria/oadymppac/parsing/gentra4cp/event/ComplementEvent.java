package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;

/**
 * The specification of the {@link ComplementEvent}. This event
 * is related to the SAX complement event in the GentraTalk DTD
 * (a complement background information from the CP solver).
 * It does not gather any attribute. The only information is if the segment is
 * intensional (startElement) or ends (endElement). 
 * 
 */
public interface ComplementEvent extends Event {
    /**
     * Type code of this event. The event has no attributes, so only its start and end matter.
     */
    static final int EVENT_TYPE = 9;

}
