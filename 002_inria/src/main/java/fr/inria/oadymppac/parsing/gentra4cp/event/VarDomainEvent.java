package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VarDomainAttributes;

/**
 * The VarDomainEvent type is an event raised by the parsing part each time
 * that it read the part of Gentra files that addresses on the VARIABLE DOMAIN
 *
 * @see Event
 */
public interface VarDomainEvent
	extends VarDomainAttributes, Event
{
    /**
     * Type code that identifies a variable domain event; it must differ from the codes of the
     * other event types.
     */
    public static final int EVENT_TYPE = 37;
}
