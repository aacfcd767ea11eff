package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle solution representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent SolutionEvent}.
 * @see SolutionEvent
 */

public interface SolutionEventListener extends EventListener {
  /**
   * To describe how to react when a solution comes 
   * by the parser as event.
   * @param event the event describing the solution.
   */
	public void eventProcess(SolutionEvent event);

}
