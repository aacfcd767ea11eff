/*
 * Event type 18, the PostEvent interface, which joins general event attributes with post
 * attributes and adds nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PostAttributes;

public abstract interface PostEvent extends EventAttributes, PostAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 18;

}
