/*
 * Event type 29, the SolvedEvent interface, which joins general event attributes with solved
 * attributes and adds no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolvedAttributes;

public abstract interface SolvedEvent extends EventAttributes, SolvedAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 29;
}
