package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives schedule events.
 */
public interface ScheduleEventListener extends EventListener {

	/**
	 * Process the event
	 * @param ev
	 */
	public void eventProcess(ScheduleEvent ev);

}
