package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RangeAttributes;

/**
 * Carries range attributes only; its type code is 21.
 */
public abstract interface RangeEvent extends RangeAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 21;
}
