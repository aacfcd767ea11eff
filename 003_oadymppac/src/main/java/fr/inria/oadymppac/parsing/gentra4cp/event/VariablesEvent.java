package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariablesAttributes;

/**
 * Event for a Variables.
 *
 * <variables-info>
 *     <variable-info name="inc_1"/>
 *     <variable-info name="inc_2"/>
 *     <variable-info name="inc_3"/>
 *     <variable-info name="ite_3"/>
 *     <variable-info name="ite_2"/>
 * </variables-info>
 *
 *
 * {@link Event}
 */
public interface VariablesEvent extends VariablesAttributes,
                                        Event {}
