package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle failure node representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent FailureEvent}.
 * @see FailureEvent
 */

public interface FailureEventListener extends EventListener {
  /**
   * To describe how to react when a new node of failure comes 
   * by the parser as event.
   * @param event the event describing the new failure node.
   */
	public void eventProcess(FailureEvent event);

}
