package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RestoreAttributes;

/**
 * Event representing a restore of a previously RemoveEvent executed 
 * in the solver defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see RestoreAttributes
 */

public interface RestoreEvent extends EventAttributes, RestoreAttributes, Event {

}
