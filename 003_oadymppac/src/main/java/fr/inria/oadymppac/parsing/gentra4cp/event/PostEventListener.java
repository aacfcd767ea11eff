package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle posting of constraints representetion with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent PostEvent}.
 * @see PostEvent
 */

public interface PostEventListener extends EventListener {
  /**
   * To describe how to react when a posting of new constraints comes 
   * by the parser as event.
   * @param event the event describing the event.
   */
	public void eventProcess(PostEvent event);

}
