package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateAttributes;

/**
 * Event representing a state element defining the context 
 * associated to the last search node expanded 
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see StateAttributes
 */

public interface StateEvent extends EventAttributes, StateAttributes, Event {

}
