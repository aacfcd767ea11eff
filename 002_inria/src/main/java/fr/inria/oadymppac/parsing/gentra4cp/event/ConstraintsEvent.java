package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintsAttributes;

/**
 * The specification of the {@link ConstraintsEvent}. This event
 * is related to the SAX constraintsEvent event in the GentraTalk DTD
 * (the messages sent by the CP solver).
 * In the current implementation, it does not gather any attribute,
 * the processing is static. 
 * 
 */
public interface ConstraintsEvent extends ConstraintsAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 11;

}
