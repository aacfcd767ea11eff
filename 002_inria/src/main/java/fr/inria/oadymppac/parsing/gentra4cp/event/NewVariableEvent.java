/*
 * Event type 53, the NewVariableEvent interface, combining general event attributes with variable
 * attributes; it declares no methods of its own.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

public abstract interface NewVariableEvent extends EventAttributes, VariableAttributes, Event {

	/** The event type for this event */
	static final int EVENT_TYPE = 53;

}
