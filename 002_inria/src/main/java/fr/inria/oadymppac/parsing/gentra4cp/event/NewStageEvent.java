/*
 * Event type 16, the NewStageEvent interface, joining general event attributes with new-stage
 * attributes and adding no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewStageAttributes;

public abstract interface NewStageEvent extends EventAttributes, NewStageAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 16;
}
