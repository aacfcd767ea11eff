package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VarDomainAttributes;

/**
 * Event for a variable domain.
 *
 * {@link Event}
 */
public interface VarDomainEvent extends VarDomainAttributes,
                                        Event {}
