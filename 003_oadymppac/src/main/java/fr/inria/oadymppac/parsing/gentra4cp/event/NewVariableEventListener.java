package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle new variable creation represetation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent NewVariableEvent}.
 * @see NewVariableEvent
 */

public interface NewVariableEventListener extends EventListener {
  /**
   * To describe how to react when a creation of new variables comes 
   * by the parser as event.
   * @param event the event describing the new variables.
   */
	public void eventProcess(NewVariableEvent event);

}
