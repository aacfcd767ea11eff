package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle constraint modifications representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent UpdateEvent}.
 * @see UpdateEvent
 */

public interface UpdateEventListener extends EventListener {
  /**
   * To describe how to react when a new update of literal constraint and arc comes 
   * by the parser as event.
   * @param event the event describing the event.
   */
	public void eventProcess(UpdateEvent event);

}
