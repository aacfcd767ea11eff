package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;

/**
 * Event representing a provide element of the parsed trace.
 */

public interface ProvideEvent extends Event {
	

}
