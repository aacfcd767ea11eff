package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives identifier header events through eventProcess.
 */
public interface IdentifierEventListener extends EventListener {

    /**
     * Method called when a <i>identifier</i> event is triggered.
     * @param event identifier event.
     */
    public void eventProcess(final IdentifierEvent event);
}
