package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ValuesAttributes;

/**
 * Event for a Value Information.
 *
 * {@link ValuesAttributes}
 *
 * {@link Event}
 */
public interface ValuesEvent extends ValuesAttributes,
                                     Event {}
