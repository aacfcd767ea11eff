package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

/**
 * The VariableEvent type is an event raised by the parsing part each time
 * that it read the part of Gentra files that addresses on a VARIABLE
 *
 * @see Event
 */
public interface VariableEvent
	extends VariableAttributes, Event
{
    /**
     * Type code that identifies a variable event; it must differ from the codes of the other event
     * types.
     */
    public static final int EVENT_TYPE = 38;
}
