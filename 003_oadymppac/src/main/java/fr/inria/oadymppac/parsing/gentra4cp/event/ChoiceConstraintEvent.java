package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoiceConstraintAttributes;

/**
 * Describes a constraint event on a choice.
 * <p>
 * <dt><b>Synopsys:</b><dd><pre>
 * 	constraint[Annot, Formula]
 * 
 * 	Annot: an Annotation reference 
 * 	Formula: a Formula reference 
 * </pre>
 */
public interface ChoiceConstraintEvent extends ChoiceConstraintAttributes, Event
{        
}
