package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives solved events.
 */
public interface SolvedEventListener extends EventListener {

	/**
	 * Process the event
	 * @param ev
	 */
	public void eventProcess(SolvedEvent ev);

}
