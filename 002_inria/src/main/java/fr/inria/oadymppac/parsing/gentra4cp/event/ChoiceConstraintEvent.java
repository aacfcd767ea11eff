package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoiceConstraintAttributes;

/**
 * The specification of the {@link ChoiceConstraintEvent}. This event
 * is related to the SAX choiceConstraint event in the GentraTalk DTD
 * (an agenda backward command from the CP solver).
 * It gathers the following attributes :
 * <ul>
 * <li> startTime </li>
 * <li> endTime </li>
 * <li> uNumber </li>
 * <li> constraintsNode </li>
 * </ul>
 * 
 * @see choiceConstraint
 * @see uNumber
 * @see eventTime
 */
public interface ChoiceConstraintEvent extends ChoiceConstraintAttributes, Event {
    static final int EVENT_TYPE = 7;

}
