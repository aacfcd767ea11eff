package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

/**
 * Event representing a suspension of the current node of the search tree
 * defined by the (yet) covered part of the search tree. This is different from the teminating
 * solving stage with SuspendEvent, because it can be resumed with ResumeStageEvent.
 * @see EventAttributes
 * @see StageAttributes
 */

public interface SuspendStageEvent extends EventAttributes, StageAttributes, Event {

}
