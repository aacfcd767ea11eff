/*
 * Event type 40, the NewConstraintEvent interface, combining general event attributes with
 * new-constraint attributes; it declares no methods itself.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewConstraintAttributes;

public abstract interface NewConstraintEvent extends EventAttributes, NewConstraintAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 40;
}
