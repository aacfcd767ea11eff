package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.CauseAttributes;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.CauseTypeAttribute;

/**
 * Describe a grammar event on Cause.
 * This concerns the causes of the non-completed parsing.
 * <p>
 * <dt><b>Synopsys (lexical item):</b><dd><pre>
 * LEXICAL                
 * </pre>
 * <p>
 * <dt><b>Synopsys (syntactic attributes):</b><dd><pre>
 * 	syntax(AttributesList [, { PSFilter }])
 * 		AttributesList: list of Attributes 
 * 		PSFilter: if present is a syntactic structure
 * 		        if absent: means "Hyper-node Specification"
 * </pre>
 * <p>
 * <dt><b>Synopsys (semantic attributes, semantic structures):</b><dd><pre>
 * 	semantic(FormulaList) 
 * 		FormulaList: list of fomulas
 * </pre>
 * <p>
 * <dt><b>Synopsys (video):</b><dd><pre>
 * 	video(VID) 
 * 		VID : identifier of the video concerned
 * </pre>
 * <p>
 * <dt><b>Synopsys (syntactic structures):</b><dd><pre>
 * 	a (H=>{PSFilter(AttributesList)}) 
 * 		H: is the head lexical item identifier
 * </pre>
 * <p>
 * <dt><b>Synopsys (constraint):</b><dd><pre>
 * 	{CExpr [ arc(H, 1),...arc(H, n)]}   
 * 	{CExpr [ arc(H', 1),...arc(H', n)]}   
 * 		H/H': is the lexical item identifier on which the constraint applies
 * 		CExpr: Constraint expression
 *  Exmple:	CExpr = [ arc(H, 1), arc(H', 1)] Represent the constraint
 * 	{ arc(H, 1) or arc(H', 1)}   
 * 
 *  see the dependency constraints
 * </pre>
 * 
 *
 */
public interface CauseEvent extends CauseAttributes, CauseTypeAttribute, Event
{        
}
