package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoicePointAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * Describe a ChoicePoint event to a gentra4cp parser.
 * This concerns the lexical item part of the french grammar.
 * A ChoicePoint event triggers the parser to establish a ChoicePoint
 * on one or several lexical choices.
 * Particularly, the lexCancel attribute is used
 * in order to pick a lexical choice and cancel the other. The parser is alerted
 * through the Annotation Event, which concerns one lexical item per annotation
 * event.
 * <p>
 * <dt><b>Synopsys (lexical item):</b><dd><pre>
 * 	choicePoint(NbOfUnnanchored, Lemma, Cancel, LexCancel)
 * 
 * 	NbOfUnnanchored: The number of unachored item (to be processed first)
 * 	Lemma : the variation of the lemma
 * 	Cancel: reactivation or deactivation
 * 	LexCancel: the list of concerned lemma (numbers that correspond to order in the list of unanchored)
 * </pre>
 * 
 *
 */
public interface ChoicePointEvent extends EventAttributes, ChoicePointAttributes, Event
{        
}
