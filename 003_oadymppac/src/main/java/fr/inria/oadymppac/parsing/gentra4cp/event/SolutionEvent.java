package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SolutionAttributes;

/**
 * Event representing a complete definition of the variables 
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see SolutionAttributes
 */

public interface SolutionEvent extends EventAttributes, SolutionAttributes, Event {

}
