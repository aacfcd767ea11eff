package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.DeltaProvider;

/**
 * Lsitener fo a a Delta Info pushing into a DeltaProvider
 * <p> 
 * @see fr.inria.oadymppac.parsing.event.InfoDecorator
 * @see fr.inria.oadymppac.parsing.info.DeltaProvider
 * 
 */

public interface DeltaListenerDecorator extends InfoDecorator, DeltaProvider
{      
}
