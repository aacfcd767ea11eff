package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PacketAttributes;

/**
 * Carries packet attributes only, with no event attributes; its type code is 17.
 */
public abstract interface PacketEvent extends PacketAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 17;

}
