package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AwakeAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * The specification of the {@link AwakeEvent}. This event
 * is related to the SAX awake event in the GentraTalk DTD
 * (an awake background information from the CP solver).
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
public interface AwakeEvent extends EventAttributes, AwakeAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 3;

}
