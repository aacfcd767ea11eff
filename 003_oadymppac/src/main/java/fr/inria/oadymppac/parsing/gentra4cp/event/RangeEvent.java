package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RangeAttributes;

/**
 * Event representing a range of variables 
 * defined by the (yet) covered part of the search tree.
 * @see RangeAttributes
 */

public interface RangeEvent extends RangeAttributes, Event {

}
