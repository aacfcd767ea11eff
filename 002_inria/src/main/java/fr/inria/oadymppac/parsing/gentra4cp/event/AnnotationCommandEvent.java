package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationCommandAttributes;

/**
 * The specification of the {@link AnnotationCommandEvent}. This event
 * is related to the SAX annotationCommand event in the GentraTalk DTD
 * (an annotation background forward command from the CP solver).
 * It gathers the following attributes:
 * 
 * <ul>
 * <li> nodeRef </li>
 * <li> uNumber </li>
 * </ul>
 *
 * @see nodeRef
 * @see uNumber
 */
public interface AnnotationCommandEvent extends AnnotationCommandAttributes,
	Event {
    /**
     * Type code of this event. It must stay distinct from the EVENT_TYPE of every other event
     * interface.
     */
    static final int EVENT_TYPE = 52;

}
