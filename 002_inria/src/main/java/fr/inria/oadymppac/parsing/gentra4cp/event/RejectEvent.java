/*
 * Event type 23, the RejectEvent interface, combining general event attributes with reject
 * attributes and declaring nothing further.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RejectAttributes;

public abstract interface RejectEvent extends EventAttributes, RejectAttributes, Event {
	/** The event type for this event */
	static final int EVENT_TYPE = 23;
}
