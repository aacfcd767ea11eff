package parser;

import fr.inria.oadymppac.parsing.gentra4cp.TraceContentHandler;

import java.util.Vector;

import parser.propagation.MetaPropagationEvent;
import parser.propagation.MetaPropagationListener;
import parser.propagation.MetaPropagationManager;
import parser.propagation.MetaPropagationSolverInterface;

import request.PropagationRequest;

/**
 * Trace content handler that keeps its own list of meta-propagation listeners and forwards events
 * to them. The list is null when empty, not an empty Vector.
 */
public class PropagationHandler extends TraceContentHandler
    implements MetaPropagationSolverInterface, MetaPropagationListener {



    Vector metaPropagationListeners;
    MetaPropagationManager metaPropagationManager;


    protected static void addListener (Object listener,
				       Vector list) {
	list.addElement(listener);
    }

    /**
     * Always returns 0. After each removal the next element shifts into slot i and is skipped, so
     * of two neighbouring duplicates one stays.
     */
    protected static short removeListener (Object listener,
					   Vector list) {

	short f = 0;
	for(int i=0; i<list.size(); i++)
	    {
		if(list.elementAt(i) == listener)
		    list.removeElementAt(i);
	    }
	
	return f;
    }

    public void error(Exception e){
        e.printStackTrace();
    }


    /**
     * Adds a MetaPropagationListener and registers this handler with the
     * MetaPropagationManager, creating the manager if needed.
     * 
     * @param l  a MetaPropagationListener
     * @param pr  the propagation request used to create the manager
     */
    public synchronized void addMetaPropagationListener(MetaPropagationListener l,
							PropagationRequest pr) {

	// The list is created lazily here and set back to null when it empties, which keeps
	// hasMetaPropagationListener a plain null test.
	if (metaPropagationListeners == null) {
	    metaPropagationListeners = new Vector() ;
	}
	addListener(l, metaPropagationListeners) ;

	// The manager is created once, with the first request. Later requests are ignored, yet this
	// handler registers with it again on every call.
	if (metaPropagationManager == null) 
	    metaPropagationManager = new MetaPropagationManager(this, pr);

	metaPropagationManager.addMetaPropagationListener(this);
    }


    /**
     * Removes a MetaPropagationListener.
     * 
     * @param l  a MetaPropagationListener
     */
    public synchronized void removeMetaPropagationListener(MetaPropagationListener l) {
	removeListener(l, metaPropagationListeners);

	// Throws NullPointerException if no listener was ever added.
	if (metaPropagationListeners.size() == 0)
	    metaPropagationListeners = null;
    }

    /**
     * True if PropagationHandler has at least one Listener.
     */
    public boolean hasMetaPropagationListener() {
	return (metaPropagationListeners != null);
    }


    /**
     * Gets the <code>index</code><i>th</i> 
     * metaPropagationListener of the <code>PropagationHandler</code>.
     * 
     * @param index  position of the listener
     * @return the <code>index</code><i>th</i> metaPropagationListener
     * of the <code>PropagationHandler</code>
     */
    public MetaPropagationListener getMetaPropagationListener(int index) {	
	return (MetaPropagationListener) metaPropagationListeners.elementAt(index);
    }


    /**
     * Forwards the given event to all listeners of
     * <code>PropagationHandler</code>.
     */

    public void notifyMetaPropagationListener(MetaPropagationEvent ev) {

	if (metaPropagationListeners == null)
	    return;

	// One failing listener ends the loop, so the listeners after it miss this event.
	try {
	    for(int i=0; i<metaPropagationListeners.size(); i++) 
	    { 
		getMetaPropagationListener(i).
		    notifyMetaPropagationListener(ev); 
	    }
	} catch (Exception e) {this.error(e);}
    }   


    public void setMetaPropagationManager(MetaPropagationManager pm) {
	metaPropagationManager = pm;
    }

}
