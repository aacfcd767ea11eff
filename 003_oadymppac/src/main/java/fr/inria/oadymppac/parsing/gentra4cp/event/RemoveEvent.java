package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RemoveAttributes;

/**
 * Event representing a removal of a set of possible values of a 
 * variable in the solver defined 
 * by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see RemoveAttributes
 */

public interface RemoveEvent extends EventAttributes, RemoveAttributes, Event {

}
