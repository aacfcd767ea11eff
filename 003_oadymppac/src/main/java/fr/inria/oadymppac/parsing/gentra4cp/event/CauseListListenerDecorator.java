package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.CauseListProvider;

/**
 * Manages a list of causes listener info decorator
 * <p>
 * <dt><b>Manage the CauseList Info</b><dd><pre>
 * 	parsing.event.InfoDecorator
 *	parsing.info.CauseListProvider
 * </pre>
 */

public interface CauseListListenerDecorator extends InfoDecorator, CauseListProvider
{      
}
