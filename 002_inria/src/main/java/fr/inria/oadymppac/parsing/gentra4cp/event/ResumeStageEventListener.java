package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives resume-stage events.
 */
public interface ResumeStageEventListener extends EventListener {

	/**
	 * Process the event
	 * @param ev
	 */
	public void eventProcess(ResumeStageEvent ev);

}
