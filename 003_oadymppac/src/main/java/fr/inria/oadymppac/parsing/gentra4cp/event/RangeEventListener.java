package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle range of variable representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent RangeEvent}.
 * @see RangeEvent
 */

public interface RangeEventListener extends EventListener {
  /**
   * To describe how to react when a new range of variable comes 
   * by the parser as event.
   * @param event the event describing the new range.
   */
	public void eventProcess(RangeEvent event);

}
