package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * This class corresponds to the boundary used by the parser to extract the
 * comment specific to a stage.
 */
public class DefaultStageCommentEvent extends BasicStageCommentEvent {
}
