/*
 * Event type 30, pairing stage-comment attributes with the base Event, without the general event
 * attributes.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageCommentAttributes;

public abstract interface StageCommentEvent extends StageCommentAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 30;
}
