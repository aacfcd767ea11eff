/*
 * Prints a fixed banner to standard output for each complement event the trace parser reports; the
 * parsing example registers it as the complement listener.
 */
package fr.inria.oadymppac.examples.parsingfaster;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEventListener;

/**
 * Implementation of {@link fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEventListener}.
 * 
 */
public class SingleComplementEventListener extends EventListenerImpl implements ComplementEventListener {

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEvent)
     */
    public void eventProcess(ComplementEvent ev) {
        // The event is never read, so every complement prints the same line.
        System.out.println("------------------- NEW COMPLEMENT !!! -------------------");
    }

}
