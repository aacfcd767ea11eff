package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.ProvideContentHandler;

/**
 * The Class SingleProvideEventListener.
 * This class provides an example of ProvideEventListener.
 */
public class SingleProvideEventListener extends EventListenerImpl implements
		ProvideEventListener {
	
	/** The Constant HEAD. */
	public static final String HEAD = "HEAD";
	
	/** The Constant TRACE. */
	public static final String TRACE = "TRACE";
	
	/** The orig. */
	private String orig;

	
	/**
	 * Instantiates a new single provide event listener.
	 * 
	 * @param orig the orig
	 */
	public SingleProvideEventListener(String orig){
		// The label is printed with every event, to tell which registration received it.
		this.orig = orig;
	}
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent)
	 */
	public void eventProcess(ProvideEvent ev) {
		System.out.println(
				"------------------- NEW PROVIDE DEFINITION("+orig+") !!! -------------------\n"
				+((ProvideContentHandler)ev.getSource()).getProvideInfo()
						);
	}

	
	/**
	 * Gets the orig.
	 * 
	 * @return the orig
	 */
	public String getOrig() {
		return orig;
	}
	
	/**
	 * Sets the orig.
	 * 
	 * @param string the orig
	 */
	public void setOrig(String string) {
		// A new label affects only events processed after this call.
		orig = string;
	}
}
