package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle various info on the current state 
 * associated to the last search node expanded 
 * defined by the (yet) covered part of the search tree.
 * @see StateMiscEvent
 */

public interface StateMiscEventListener extends EventListener {
  /**
   * To describe how to react when a information defining
   * the solver state comes 
   * by the parser as event.
   * @param event the event describing solver status.
   */
	public void eventProcess(StateMiscEvent event);

}
