/*
 * Event type 15, the FailureEvent interface, joining general event attributes with failure
 * attributes and declaring nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.FailureAttributes;

public abstract interface FailureEvent extends EventAttributes, FailureAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 15;

}
