package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BackToAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * The specification of the {@link BackToEvent}. This event
 * is related to the SAX backto event in the GentraTalk DTD
 * (a backto background information from the CP solver).
 * It gathers the following attributes:
 * 
 * <ul>
 * <li> startTime </li>
 * <li> endTime </li>
 * <li> uNumber </li>
 * </ul>
 *  
 * @see uNumber
 * @see eventTime
 */
public interface BackToEvent extends EventAttributes, BackToAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 4;

}
