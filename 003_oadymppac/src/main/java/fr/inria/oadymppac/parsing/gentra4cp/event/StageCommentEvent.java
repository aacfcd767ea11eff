package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageCommentAttributes;

/**
 * Event representing defining a literal string comment associated 
 * to the current new node defined in the 
 * search tree.
 * @see StageCommentAttributes
 */

public interface StageCommentEvent extends StageCommentAttributes, Event {

}
