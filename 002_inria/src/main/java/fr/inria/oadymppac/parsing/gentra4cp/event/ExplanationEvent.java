/*
 * Event type 14, pairing explanation attributes with the base Event, without the general event
 * attributes.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ExplanationAttributes;

public abstract interface ExplanationEvent extends ExplanationAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 14;
}
