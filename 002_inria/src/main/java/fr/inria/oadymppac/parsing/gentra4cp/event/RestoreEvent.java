/*
 * Event type 25, the RestoreEvent interface, combining general event attributes with restore
 * attributes and declaring nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RestoreAttributes;

public abstract interface RestoreEvent extends EventAttributes, RestoreAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 25;
}
