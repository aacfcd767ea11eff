package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;

/**
 * Describe a ComplementEvent on syntactic structure.
 *  Due to the guide path /g (8)), subconstituents deeper than 1 or 2 in dp(Npd) or pp(P) cannot handled
 * by scg rules. Hence, some arcs are beyond the parsing process. 
 * The important one (UG/Cognition) is regarding the Noun Phrase /g dp(N), whose
 * head annotation must be indicated with the head subcat lexical attribute.
 * <p>
 * Another constituent that must be taken care of in post-processing is the missing pp(P) /where P is a lexical item 
 * and not a projection has included by the hirerarchy rule, and not produced by the subcat of
 * some head in the recognised constituents.
 * <p>
 * Moreover, the need_modifier is unidimentional, i.e. S->MP->M² needs to be encoded as S->M. Hence, instead of producing
 * this morisfier event when recognising the arc ling_modifier in the Predicate part of pp(P),
 * we keep an underspecified arc: VtOpenArc(per,mono) then putting it when the constituent pp(P)
 * will be handed to the Syntactic part by the system. 
 */
public interface ComplementEvent extends Event
{        
}
