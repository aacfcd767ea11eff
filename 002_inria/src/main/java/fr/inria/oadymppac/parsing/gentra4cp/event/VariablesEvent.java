package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariablesAttributes;

/**
 * The VariablesEvent type is an event raised by the parsing part each time
 * that it read the part of Gentra files that addresses on a list of VARIABLES
 *
 * @see Event
 */
public interface VariablesEvent
	extends VariablesAttributes, Event
{
    /**
     * Type code that identifies a variables event; it must differ from the codes of the other
     * event types.
     */
    public static final int EVENT_TYPE = 39;
}
