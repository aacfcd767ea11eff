package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ExplanationAttributes;

/**
 * Event representing a defined explanation.
 * @see ExplanationAttributes
 */

public interface ExplanationEvent extends ExplanationAttributes, Event {

}
