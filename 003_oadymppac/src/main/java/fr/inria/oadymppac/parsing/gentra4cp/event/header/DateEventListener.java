package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives date header events through eventProcess.
 */
public interface DateEventListener extends EventListener {

    /**
     * Method called when a <i>date</i> event is triggered.
     * @param event date event.
     */
    public void eventProcess(final DateEvent event);
}
