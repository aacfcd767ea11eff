package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewConstraintAttributes;

/**
 * Event representing a creation of new constraint objects in the solver
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see NewConstraintAttributes
 */

public interface NewConstraintEvent extends EventAttributes, NewConstraintAttributes, Event {

}
