package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle states for the last stage representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent StateEvent}.
 * @see StateEvent
 */

public interface StateEventListener extends EventListener {
  /**
   * To describe how to react when a new state comes 
   * by the parser as event.
   * @param event the event describing the new state.
   */
	public void eventProcess(StateEvent event);

}
