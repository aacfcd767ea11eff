package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives source header events through eventProcess.
 */
public interface SourceEventListener extends EventListener {

    /**
     * Method called when a <i>source</i> event is triggered.
     * @param event source event.
     */
    public void eventProcess(final SourceEvent event);
}
