package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariableAttributes;

/**
 * Event for a Variable.
 *
 * {@link Event}
 */
public interface VariableEvent extends VariableAttributes,
                                       Event {}
