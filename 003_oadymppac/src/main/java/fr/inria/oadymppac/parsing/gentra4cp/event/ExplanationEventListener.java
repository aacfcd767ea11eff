package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle explanation events represetation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent ExplanationEvent}.
 * @see ExplanationEvent
 */

public interface ExplanationEventListener extends EventListener {
  /**
   * To describe how to react when a explanation comes 
   * by the parser as event.
   * @param event the event describing the new explanation
   */
	public void eventProcess(ExplanationEvent event);

}
