package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PostAttributes;

/**
 * Event representing a post of a constraint in the solver
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see PostAttributes
 */

public interface PostEvent extends EventAttributes, PostAttributes, Event {

}
