package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives creator header events through eventProcess.
 */
public interface CreatorEventListener extends EventListener {

    /**
     * Method called when a <i>creator</i> event is triggered.
     * @param event creator event.
     */
    public void eventProcess(final CreatorEvent event);
}
