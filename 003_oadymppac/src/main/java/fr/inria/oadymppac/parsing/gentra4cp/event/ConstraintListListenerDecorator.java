package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.ConstraintListProvider;

/**
 * Manages a ConstraintList listener info decorator
 * <p>
 * <dt><b>Manage the ConstraintList Info</b><dd><pre>
 * 	parsing.event.InfoDecorator
 *	parsing.info.ConstraintListProvider
 * </pre>
 */

public interface ConstraintListListenerDecorator extends InfoDecorator, ConstraintListProvider
{      
}
