/*
 * Receives ProvideElementEvent instances through one eventProcess callback, extending the base
 * EventListener contract.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

public interface ProvideElementEventListener extends EventListener {

	/**
	 * Process the event
	 * @param ev
	 */
	public void eventProcess(ProvideElementEvent ev);

}
