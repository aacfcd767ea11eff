package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ReduceAttributes;

/**
 * Event representing a reduce in a constraint to the solver
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see ReduceAttributes
 */

public interface ReduceEvent extends EventAttributes, ReduceAttributes, Event {

}
