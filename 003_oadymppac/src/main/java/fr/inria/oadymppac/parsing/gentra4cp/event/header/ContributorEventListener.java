package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives contributor header events through eventProcess.
 */
public interface ContributorEventListener extends EventListener {

    /**
     * Method called when a <i>contributor</i> event is triggered.
     * @param event contributor event.
     */
    public void eventProcess(final ContributorEvent event);
}
