package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives rights header events through eventProcess.
 */
public interface RightsEventListener extends EventListener {

    /**
     * Method called when a <i>rights</i> event is triggered.
     * @param event rights event.
     */
    public void eventProcess(final RightsEvent event);
}
