package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateTypeAttribute;

/**
 * The UpdateEvent type is an event raised by the parsing part each time
 * that it read the part of Gentra files that addresses on the UPDATE value.
 *
 * @see Event
 */
public interface UpdateEvent
	extends UpdateAttributes, UpdateTypeAttribute, Event
{
    /**
     * Type code that identifies an update event; it must stay distinct from the codes of the other
     * event interfaces, such as 36 to 39 here.
     */
    public static final int EVENT_TYPE = 35;
}
