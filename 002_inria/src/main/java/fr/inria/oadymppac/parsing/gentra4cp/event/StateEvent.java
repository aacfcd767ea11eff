/*
 * Event type 32, the StateEvent interface, combining general event attributes with state
 * attributes and declaring nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateAttributes;

public abstract interface StateEvent extends EventAttributes, StateAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 32;
}
