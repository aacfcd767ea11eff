package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateTypeAttribute;

/**
 * Event representing defining an update of a literal constraint and arc to the solver
 * defined by the (yet) covered part of the search tree.
 * @see UpdateAttributes
 * @see UpdateTypeAttribute
 */

public interface UpdateEvent extends UpdateAttributes, UpdateTypeAttribute, Event {

}
