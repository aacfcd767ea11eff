package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;

/**
 * Listener for a Delta Info pushing into a DeltaListProvider
 * <p>
 * <dt><b>Manage the DeltaList Info</b><dd><pre>
 * 	parsing.event.InfoDecorator
 * 	parsing.info.DeltaListProvider
 * </pre>
 */

public interface DeltaListListenerDecorator extends InfoDecorator, DeltaListProvider
{      
}
