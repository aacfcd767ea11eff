/*
 * Event type 24, the RemoveEvent interface, which joins general event attributes with remove
 * attributes and adds no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RemoveAttributes;

public abstract interface RemoveEvent extends EventAttributes, RemoveAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 24;
}
