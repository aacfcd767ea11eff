package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolvedAttributes;

/**
 * Event representing if a row represents a solution variables 
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see SolvedAttributes
 */

public interface SolvedEvent extends EventAttributes, SolvedAttributes, Event {

}
