package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintAttributes;

/**
 * Describe a grammar event on Constraints.
 * This concerns the explicit constraint information.
 * <p>
 * <dt><b>Synopsys (lexical item):</b><dd><pre>
 * 	CExpr(Merge/Stack)   
 * 
 *  Merge/Stack:
 * 		one boolstack: stack(bools)
 * 	        a list of boolstack is evaluated with an additional and(...)
 * 	boolStack:
 * 		[boolopLeft, boolStack]
 * 		boolopLeft:      [boolTerm, AndOr]
 * 		boolTerm:       arc(i,j) or np(i,j) where i and j are integers
 * 		AndOr:            [boolopRight, boolopRight]
 * 		boolopRight:     boopLeft or epsi
 * 		epsi:                 empty.
 *  Example:           and( and(arc(5,0), and( ) ), and(arc(6,0), arc(7,0))) for the sentence 
 *                         "Il mange son placard."
 * 		it means: there is a subject on 'mange' (start=5, end=0) OR
 * 			  there is an object on 'mange' (start=6, end=0) OR
 * 			  there is a determiner on 'placard' (start=7, end=0)
 * </pre>
 * 
 *
 */
public interface ConstraintEvent extends ConstraintAttributes, Event
{        
}
