package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle reduction of constraints representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent ReduceEvent}.
 * @see ReduceEvent
 */

public interface ReduceEventListener extends EventListener {
  /**
   * To describe how to react when a new reducing of constraint comes 
   * by the parser as event.
   * @param event the event describing the new reduction.
   */
	public void eventProcess(ReduceEvent event);

}
