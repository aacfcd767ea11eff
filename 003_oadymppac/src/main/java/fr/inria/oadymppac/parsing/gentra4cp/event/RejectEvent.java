package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RejectAttributes;

/**
 * Event representing a failure of the solver trying an
 * instantiation of a variable to a specific value
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see RejectAttributes
 */

public interface RejectEvent extends EventAttributes, RejectAttributes, Event {

}
