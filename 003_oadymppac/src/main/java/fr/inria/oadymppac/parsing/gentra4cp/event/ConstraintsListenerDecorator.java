package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.ConstraintsProvider;

/**
 * a Constraints listener decorates an info 
 * <p> 
 * @see fr.inria.oadymppac.parsing.event.InfoDecorator
 * @see fr.inria.oadymppac.parsing.info.ConstraintsProvider
 * 
 */

public interface ConstraintsListenerDecorator extends InfoDecorator, ConstraintsProvider
{      
}
