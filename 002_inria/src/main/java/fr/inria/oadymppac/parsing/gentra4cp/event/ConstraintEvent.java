package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintAttributes;

/**
 * The specification of the {@link ConstraintEvent}. This event
 * is related to the SAX constraint event in the GentraTalk DTD
 * (the messages sent by the CP solver).
 * It gathers the following attributes :
 * <ul>
 * <li> nodeRef </li>
 * <li> cNumber </li>
 * <li> nogood </li>
 * <li> code </li>
 * <li> value </li>
 * </ul>
 * 
 * @see type
 * @see code
 * @see value
 * @see nodeRef
 * @see cNumber
 * @see nogood
 */
public interface ConstraintEvent extends ConstraintAttributes, Event {
    /**
     * Type code of this event, kept distinct from the other event interfaces.
     */
    static final int EVENT_TYPE = 10;

}
