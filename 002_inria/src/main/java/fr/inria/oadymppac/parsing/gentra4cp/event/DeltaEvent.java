package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.DeltaAttributes;

/**
 * The specification of the {@link DeltaEvent}. This event
 * is related to the SAX delta event in the GentraTalk DTD
 * (an delta background backward command from the CP solver).
 * It gathers the following attributes:
 * 
 * <ul>
 * <li> uNumber </li>
 * </ul>
 *  
 * @see uNumber
 */
public interface DeltaEvent extends DeltaAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 12;

}
