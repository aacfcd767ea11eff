package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationTypeAttribute;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * Describe a grammar event (annotation event).
 * This concerns the linearisation part of the french grammar.
 * <p>
 * An annotation event represents a lexical item in an annotation tree.
 * Beside the management of syntactic and semantic attributes and the traditional events
 * (StartEvent, EndEvent, CharacterEvent), it allows to manipulate the info
 * <p>
 * <dt><b>Synopsys (lexical item):</b><dd><pre>
 * 	a (SubCat, ID(, anchor), LexAttributes) { semAttributes } ([Constraint])
 * 
 * 	ID: Annotation identifier
 * 	Lemma: the annotation lemma
 * 	SubCat: The subcategorisation attributes
 * 	LexAttributes: The lexical attributes
 * 	semAttributes: the semantic attributes
 * 	Constraint: the attached constraint
 * </pre>
 * <p>
 * <dt><b>Synopsys (annotation head):</b><dd><pre>
 * 	a(ID) 
 *      { semAttributes }
 *      LinearAttributes ([Constraint])
 * 
 * 	ID: Head annotation identifier
 *      Type: the type attribute of the head.
 *      LinearAttributes: the attribute used by the linearization of the head.
 * 	semAttributes: the semantic attributes
 * 	Constraint: the attached constraint
 * </pre>
 * 
 *
 */
public interface AnnotationEvent extends EventAttributes, AnnotationAttributes, AnnotationTypeAttribute, Event
{        
}
