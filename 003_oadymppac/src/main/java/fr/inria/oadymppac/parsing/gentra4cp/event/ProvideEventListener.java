package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle provide events represented with a
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent ProvideEvent}.
 * @see ProvideEvent
 */

public interface ProvideEventListener extends EventListener {
  /**
   * To describe how to react when a provide event comes 
   * by the parser as event.
   * @param event the event describing the provide element.
   */
	public void eventProcess(ProvideEvent event);

}
