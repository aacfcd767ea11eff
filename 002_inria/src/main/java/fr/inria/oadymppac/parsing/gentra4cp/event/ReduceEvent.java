/*
 * Event type 22, the ReduceEvent interface, which joins general event attributes with reduce
 * attributes and adds no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ReduceAttributes;

public abstract interface ReduceEvent extends EventAttributes, ReduceAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 22;
}
