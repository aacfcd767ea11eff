/*
 * Event type 26, the ResumeStageEvent interface, sharing the stage attributes used by the other
 * stage events, plus general event attributes.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public abstract interface ResumeStageEvent extends EventAttributes, StageAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 26;

}
