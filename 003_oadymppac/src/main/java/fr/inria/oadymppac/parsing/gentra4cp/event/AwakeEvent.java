package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AwakeAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * Describes an "awake" event (semantic structure)
 * This concerns the attachment between semantic structures in the Frame part of the french grammar.
 * <p>
 * Semantic structures are characterized by structure types, which are lists of feature 
 * names. Each feature behaves as a role of the semantic frame. These attributes are 
 * instanciated by fillers, that are either atomic values, or pointer to an annotation, 
 * or semantic subterms that are in their turn typed structures themselves. 
 * Every feature that appears in a type structure can be instanciated by a filler (like 
 * in HPSG for example). An atomic filler cannot comport the "need_both" feature. 
 * Fillers are unidimentional, meaning that the SeFif structure cannot contain a deep arc
 * to the root of a tree..
 * <p>
 * It behaves like a revisited feature list structure that allows for only one instance 
 * of a role, and deep arcs are not permitted.
 * <p>
 * <dt><b>Synopsys:</b><dd><pre>
 * 	awake(Filler, AttributesList)
 * 
 * 	Filler: The structure filler. It can be the name of a feature, a formula or a pointer to an annotation
 *      AttributesList: The list of attributes' names that are used in the feature structure, its related name
 *      	or its cardinality
 * </pre>
 *
 */
public interface AwakeEvent extends EventAttributes, AwakeAttributes, Event
{        
}
