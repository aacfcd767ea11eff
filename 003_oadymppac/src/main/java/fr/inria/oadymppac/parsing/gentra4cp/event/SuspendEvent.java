package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SuspendAttributes;

/**
 * Event representing a suspension of the current node of the search tree
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see SuspendAttributes
 */

public interface SuspendEvent extends EventAttributes, SuspendAttributes, Event {

}
