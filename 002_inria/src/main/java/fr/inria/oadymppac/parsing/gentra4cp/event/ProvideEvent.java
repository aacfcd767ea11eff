package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;

/**
 * Has no attributes of its own; its type code is 20.
 */
public abstract interface ProvideEvent extends Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 20;

}
