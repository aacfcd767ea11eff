package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.FailureAttributes;

/**
 * Event representing a failure node in the search tree
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see FailureAttributes
 */

public interface FailureEvent extends EventAttributes, FailureAttributes, Event {

}
