/*
 * Adds no members to DefaultDeltaEvent; it exists as a distinct type that also declares
 * DeltaEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;

public class RestoreDeltaEvent extends DefaultDeltaEvent implements DeltaEvent {

	public RestoreDeltaEvent() {
		super();
	}

}
