package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationCommandAttributes;

/**
 * Describe a command applied on an annotation to a gentra4cp parser.
 * This concerns the command which execute graphic operations on annotation:
 * addArc, changeArc, deleteArc, changeAnnotation, linkAnnotation 
 * <p>
 * <dt><b>Synopsys (addArc):</b><dd><pre>
 * 	addArc(m2, S, m1, Id)
 * 		S : Annotation source
 * 		m1 : mark source
 * 		m2 : mark destination
 * 		Id : the annotation identifier.
 * </pre>
 * <p>
 * <dt><b>Synopsys (change Arc):</b><dd><pre>
 * 	changeArc(Mark1, Mark2, Marknew, Id)
 * 		Mark1 : the old mark source
 * 		Mark2 : annotation old source
 * 		Marknew : the new mark source
 * 		Id : the annotation identifier.
 * </pre> 
 * <p>
 * <dt><b>Synopsys (change Annotation):</b><dd><pre>
 * 	changeAnnotation(Mark1, Mark2, S, Id)
 * 		Mark1 : the old mark source
 * 		Mark2 : annotation old source
 * 		S : the new annotation
 * 		Id : the annotation identifier.
 * </pre> 
 * <p>
 * <dt><b>Synopsys (link Annotation):</b><dd><pre>
 * 	linkAnnotation(mid ,Link_Id)
 * 		mid : mark identifier
 * 		Link_Id : the link annotation identifier.
 * </pre>
 *
 */
public interface AnnotationCommandEvent extends AnnotationCommandAttributes, Event
{        
}
