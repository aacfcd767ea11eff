package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BackToAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * Describes an "backTo" event (semantic structure)
 * This concerns the "need_both" feature in the Frame part of the french grammar.
 * <p>
 * This event passes the parser to an immediate ancestor. Indeed, due to the unidimentionnal 
 * restriction on filler structures, some references 
 * cannot be remplaced by deep arcs anymore, because their filler reference the previous or the
 * next filler. For example, arcs of type intro_vp_s are accepted by the unidimentionnal
 * restriction rule. If the 'PREDICATE' feature should signal its filler (if necessary),
 * the head annotation of the previous or the next filler, because of the top 
 * of the guide path about structure nesting along semantic dependency. This arc 
 * must be removed, but a way should be kept to retain this dependency arc. 
 * Hence, the new 'BackTo' arc is generated when detecting an arc of type intro_vp_s
 * (alone in the tree) that was included by the unidimentionnal restriction rule and 
 * was previously a deep arc.
 * <p>
 * <dt><b>Synopsys:</b><dd><pre>
 * 	backTo(AnnotationRef, FormulaName)
 * 
 * 	AnnotationRef: The annotation reference to which the parser should go back
 *      FormulaName: The name of the semantic structure to which the parser is
 *      	attached
 * </pre>
 *
 */
public interface BackToEvent extends EventAttributes, BackToAttributes, Event
{        
}
