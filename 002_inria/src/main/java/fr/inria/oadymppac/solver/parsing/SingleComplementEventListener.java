/*
 * Handles complement events only by logging a banner through the shared EventListener logger when
 * debug output is enabled.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEventListener;

public class SingleComplementEventListener extends EventListenerImpl implements
        ComplementEventListener {

    public void eventProcess(ComplementEvent ev) {
        // The banner goes out at info level but only in debug mode.
        if (EventListener.logger.isDebugEnabled()) {
            EventListener.logger
                    .info("------------------- NEW COMPLEMENT !!! -------------------");
        }
    }
}
