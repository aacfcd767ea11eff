package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle new constraint object creation represetation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent NewConstraintEvent}.
 * @see NewConstraintEvent
 */

public interface NewConstraintEventListener extends EventListener {
  /**
   * To describe how to react when a creation of new constraints comes 
   * by the parser as event.
   * @param event the event describing the new objects.
   */
	public void eventProcess(NewConstraintEvent event);

}
