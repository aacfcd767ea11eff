/*
 * Event type 13, the EndStageEvent interface, which joins general event attributes with stage
 * attributes and adds no methods.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public abstract interface EndStageEvent extends EventAttributes, StageAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 13;

}
