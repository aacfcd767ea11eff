package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

/**
 * Event representing a starting new node in the search tree
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see StageAttributes
 */

public interface StartStageEvent extends EventAttributes, StageAttributes, Event {

}
