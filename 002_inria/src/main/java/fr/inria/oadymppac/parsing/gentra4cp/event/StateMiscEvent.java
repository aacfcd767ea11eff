/*
 * Event type 33, pairing miscellaneous state attributes with the base Event and nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateMiscAttributes;

public abstract interface StateMiscEvent extends StateMiscAttributes, Event {
	/** The event type for this event */
	static final int EVENT_TYPE = 33;
	
}
