package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;

/**
 * Has no attributes of its own; its type code is 19.
 */
public abstract interface ProvideElementEvent extends Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 19;

}
