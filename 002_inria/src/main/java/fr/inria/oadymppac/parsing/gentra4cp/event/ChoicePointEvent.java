package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoicePointAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * The specification of the {@link ChoicePointEvent}. This event
 * is related to the SAX choicepoint event in the GentraTalk DTD
 * (a choicepoint background information from the CP solver).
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
public interface ChoicePointEvent extends EventAttributes,
	ChoicePointAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 8;

}
