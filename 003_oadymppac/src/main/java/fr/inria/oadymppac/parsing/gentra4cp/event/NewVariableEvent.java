package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

/**
 * Event representing a creation of new variables in the solver
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see VariableAttributes
 */

public interface NewVariableEvent extends EventAttributes, VariableAttributes, Event {

}
