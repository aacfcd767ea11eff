package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle comments on new explored node of the search 
 * representation with an
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent StageCommentEvent}.
 * @see StageCommentEvent
 */

public interface StageCommentEventListener extends EventListener {
  /**
   * To describe how to react when a comment on a new node
   * of the search tree comes 
   * by the parser as event.
   * @param event the event describing the new comment.
   */
	public void eventProcess(StageCommentEvent event);

}
