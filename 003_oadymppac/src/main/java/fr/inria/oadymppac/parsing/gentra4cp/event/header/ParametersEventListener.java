package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives parameters header events through eventProcess.
 */
public interface ParametersEventListener extends EventListener {

    /**
     * Method called when a <i>parameters</i> event is triggered.
     * @param event parameters event.
     */
    public void eventProcess(final ParametersEvent event);
}
