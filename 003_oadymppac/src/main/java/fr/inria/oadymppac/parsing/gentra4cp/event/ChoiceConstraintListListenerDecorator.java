package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;

/**
 * Manages a ChoiceConstraintList listener info decorator
 * <p>
 * <dt><b>Manage the ChoiceConstraintList Info</b><dd><pre>
 * 	parsing.event.InfoDecorator
 *	parsing.info.ChoiceConstraintListProvider
 * </pre>
 */

public interface ChoiceConstraintListListenerDecorator extends InfoDecorator, ChoiceConstraintListProvider
{      
}
