package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * Class DefaultEndStageEvent defines the basic object used to describe  an end stage event.
 * 
 * The default behavior of the processing of the event is empty and the content of the
 * stage comment is modeled by the BasicEndStageEvent. The main idea of the default definition is
 * to ensure that one end stage is listening to another one in order to update its state.
 * 
 */
public class DefaultEndStageEvent 
    extends BasicEndStageEvent
    implements EndStageEvent, 
               StateProvider, 
               StateEventListener
{
    /** The listener decorated. */
    protected StateListenerDecoratorImpl stateDecorator;
    
    /**
     * Default constructor for the class.
     */
    public DefaultEndStageEvent() {
	// The superclass is constructed before the decorator is attached.
	super();
	// The decorator updates this event's state from incoming state events.
	this.stateDecorator = new DefaultStateListenerDecorator(this);
    }
    
    /**
     * STATEPROVIDER IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
     */
    public StateInfo getState() {
	// Like the other providers, null is returned while info does not exist.
	if (this.info == null) {
	    return null;
	}
	return this.info.getState();
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
     */
    public void setState(StateInfo state) {
	// Builds info on demand before storing the state, as the sibling providers do.
	this.buildInfo();
	this.info.setState(state);
    }
   
    /**
     * STATEEVENTLISTENER IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent)
     */
    public void eventProcess(StateEvent ev) {
	// DELEGATE !
	if (this.info != null) {
	    // State events are ignored while info is null.
	    this.stateDecorator.eventProcess(ev);
	}
    }
    
    /**
     * DEFAULT EVENT IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processInstruction(java.lang.String, java.lang.String)
     */
    public void processInstruction(String target, String data) {
	// EMPTY !
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processStart()
     */
    public void processStart() {
	// EMPTY !	
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processEnd()
     */
    public void processEnd() {
	// EMPTY !	
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#eventProcess(fr.inria.oadymppac.parsing.event.Event)
     */
    public void eventProcess(Event ev) {
	// EMPTY !	
    }
}
