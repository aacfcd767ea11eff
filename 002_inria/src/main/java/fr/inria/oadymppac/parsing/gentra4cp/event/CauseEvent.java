package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.CauseAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.CauseTypeAttribute;

/**
 * The specification of the {@link CauseEvent}. This event
 * is related to the SAX cause event in the GentraTalk DTD
 * (a cause background information from the CP solver).
 * It gathers the following attributes:
 * 
 * <ul>
 * <li> name </li>
 * <li> startTime </li>
 * <li> causeType </li>
 * <li> uNumber </li>
 * <li> direction </li>
 * <li> fromNode </li>
 * </ul>
 *  
 * @see name
 * @see causeType
 * @see uNumber
 * @see eventTime
 */
public interface CauseEvent extends CauseAttributes, CauseTypeAttribute, Event {
    /**
     * Type code of this event; it must not collide with any other EVENT_TYPE.
     */
    static final int EVENT_TYPE = 6;

}
