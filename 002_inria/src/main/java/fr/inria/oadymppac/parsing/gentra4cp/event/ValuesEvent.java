package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ValuesAttributes;

/**
 * The ValuesEvent type is an event raised by the parsing part each time
 * that it read a list of values.
 *
 * @see Event
 */
public interface ValuesEvent
	extends ValuesAttributes, Event
{
    /**
     * Type code that identifies a values event; it must differ from the codes of the other event
     * types.
     */
    public static final int EVENT_TYPE = 36;
}
