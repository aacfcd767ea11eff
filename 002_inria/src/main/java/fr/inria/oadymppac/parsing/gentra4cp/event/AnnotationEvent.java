package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationTypeAttribute;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * The specification of the {@link AnnotationEvent}. This event
 * is related to the SAX annotation event in the GentraTalk DTD
 * (an annotation background information from the CP solver).
 * It gathers the following attributes:
 * 
 * <ul>
 * <li> startTime </li>
 * <li> endTime </li>
 * <li> annType </li>
 * <li> nodeRef </li>
 * <li> uNumber </li>
 * </ul>
 *  
 * @see nodeRef
 * @see annType
 * @see uNumber
 * @see eventTime
 */
public interface AnnotationEvent extends EventAttributes, AnnotationAttributes,
	AnnotationTypeAttribute, Event {
    /**
     * Type code of this event; changing it breaks anything that dispatches on it.
     */
    static final int EVENT_TYPE = 2;

}
