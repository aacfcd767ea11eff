package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ScheduleAttributes;

/**
 * Event representing a creation of new (possible new 
 * evaluation of constraints) 
 * defined by the (yet) covered part of the search tree.
 * @see EventAttributes
 * @see ScheduleAttributes
 */

public interface ScheduleEvent extends EventAttributes, ScheduleAttributes, Event {

}
