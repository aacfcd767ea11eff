package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives solver header events through eventProcess.
 */
public interface SolverEventListener extends EventListener {

    /**
     * Method called when a <i>solver</i> event is triggered.
     * @param event solver event.
     */
    public void eventProcess(final SolverEvent event);
}
