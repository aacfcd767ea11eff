/*
 * Adds no members to DefaultUpdateEvent; it exists as a distinct type that also declares
 * UpdateEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;

public class ReduceUpdateEvent extends DefaultUpdateEvent implements
		UpdateEvent {

	public ReduceUpdateEvent() {
		super();
	}

}
