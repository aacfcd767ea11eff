/*
 * Event type 27, the ScheduleEvent interface, which joins general event attributes with schedule
 * attributes and adds no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ScheduleAttributes;

public abstract interface ScheduleEvent extends EventAttributes, ScheduleAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 27;
}
