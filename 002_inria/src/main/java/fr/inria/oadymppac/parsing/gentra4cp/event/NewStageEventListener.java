package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives new-stage events.
 */
public interface NewStageEventListener extends EventListener {

	/**
	 * Process the event
	 * @param ev
	 */
	public void eventProcess(NewStageEvent ev);

}
