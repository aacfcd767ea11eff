package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BreakPointAttributes;

/**
 * The specification of the {@link BreakPointEvent}. This event
 * is related to the SAX breakpoint event in the GentraTalk DTD
 * (a breakpoint background forward command from the CP solver).
 * It gathers the following attributes:
 * 
 * <ul>
 * <li> uNumber </li>
 * </ul>
 *  
 * @see uNumber
 */
public interface BreakPointEvent extends BreakPointAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 5;

}
