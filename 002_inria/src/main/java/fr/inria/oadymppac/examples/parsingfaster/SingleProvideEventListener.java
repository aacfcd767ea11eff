/*
 * Prints each provide event's definition under a banner tagged with where the listener is used.
 * The tag is set in the constructor and can be changed with the setter. The parsing example makes
 * one instance tagged HEAD and one tagged TRACE.
 */
package fr.inria.oadymppac.examples.parsingfaster;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.ProvideContentHandler;

/**
 * Implementation of {@link fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener}.
 * 
 */
public class SingleProvideEventListener extends EventListenerImpl implements ProvideEventListener {

    /**
     * Tag values used by the parsing example. Any string is accepted and printed as given.
     */
    public static final String HEAD = "HEAD";
    public static final String TRACE = "TRACE";
    private String orig;


    /**
     * Constructor
     */
    public SingleProvideEventListener(String orig) {
        super();
        this.orig = orig;
    }


    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent)
     */
    public void eventProcess(ProvideEvent ev) {
        // The event's source must be a ProvideContentHandler, or the cast throws
        // ClassCastException. The printed text comes from that handler's getProvideInfo.
        System.out.println("------------------- NEW PROVIDE DEFINITION(" + orig + ") !!! -------------------\n"
                + ((ProvideContentHandler)ev.getSource()).getProvideInfo());

    }

    /**
     * @return the orig
     */
    public String getOrig() {
        return orig;
    }


    /**
     * @param orig the orig to set
     */
    public void setOrig(String orig) {
        // Later events print the new tag; events already printed keep the old one.
        this.orig = orig;
    }

}
