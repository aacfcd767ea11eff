/*
 * Logs each provide definition together with a tag naming where it came from, such as the HEAD or
 * TRACE constants. The tag is set at construction and can be changed later through setOrig.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.ProvideContentHandler;

public class SingleProvideEventListener
    extends EventListenerImpl
    implements ProvideEventListener{

    public final static String HEAD = "HEAD";
    public final static String TRACE = "TRACE";
    private String orig = null;

    public SingleProvideEventListener (String orig){
	this.orig = orig;
    }

    /**
     * Expects the event's source to be a ProvideContentHandler; the cast is only reached when
     * debug is enabled.
     */
    public void eventProcess (ProvideEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("------------------- NEW PROVIDE DEFINITION(" + orig + ") !!! -------------------\n" + ((ProvideContentHandler)ev.getSource()).getProvideInfo());
	}
    }

    public String getOrig (){
	return orig;
    }
    public void setOrig (String orig){
	this.orig=orig;
    }
}
