/*
 * Event type 28, the SolutionEvent interface, combining general event attributes with solution
 * attributes and declaring nothing further.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolutionAttributes;

public abstract interface SolutionEvent extends EventAttributes, SolutionAttributes, Event {
	
	/** The event type for this event */
	static final int EVENT_TYPE = 28;
}
