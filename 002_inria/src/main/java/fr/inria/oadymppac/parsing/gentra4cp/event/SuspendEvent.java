/*
 * Event type 34, the SuspendEvent interface, which joins general event attributes with suspend
 * attributes and adds no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SuspendAttributes;

public abstract interface SuspendEvent extends EventAttributes, SuspendAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 34;
}
