/*
 * Marker event type that adds nothing to the base event contract.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;

public interface ProvideElementEvent extends Event {
	

}
