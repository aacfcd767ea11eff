package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives description header events through eventProcess.
 */
public interface DescriptionEventListener extends EventListener {

    /**
     * Method called when a <i>description</i> event is triggered.
     * @param event description event.
     */
    public void eventProcess(final DescriptionEvent event);
}
