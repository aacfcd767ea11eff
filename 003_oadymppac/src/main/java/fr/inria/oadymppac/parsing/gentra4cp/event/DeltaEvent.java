package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.DeltaAttributes;

/**
 * Describes a delta event on unanchored items
 * <p>
 * <dt><b>Synopsys:</b><dd><pre>
 * 	delta(Start, End, Constraints,AnnotSet)
 * 
 * 	Start : delta item Start (vertex)
 * 	End : delta item End (vertex)
 * 	Constraints : list of constraints. (empty for an already recognized item)
 * 	AnnotSet : list of annotation forming the tree
 * </pre>
 * 
 *
 */
public interface DeltaEvent extends DeltaAttributes, Event
{        
}
