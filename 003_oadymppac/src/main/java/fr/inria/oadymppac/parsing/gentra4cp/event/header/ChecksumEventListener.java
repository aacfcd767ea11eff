package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Receives checksum header events through eventProcess.
 */
public interface ChecksumEventListener extends EventListener {

    /**
     * Method called when a <i>checksum</i> event is triggered.
     * @param event checksum event.
     */
    public void eventProcess(final ChecksumEvent event);
}
