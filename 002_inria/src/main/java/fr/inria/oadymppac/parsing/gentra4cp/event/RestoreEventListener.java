package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives restore events.
 */
public interface RestoreEventListener extends EventListener {

	/**
	 * Process the event
	 * @param ev
	 */
	public void eventProcess(RestoreEvent ev);

}
