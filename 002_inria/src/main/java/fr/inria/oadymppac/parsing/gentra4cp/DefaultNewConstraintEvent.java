package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;

/**
 * Class DefaultNewConstraintEvent defines a convenient basic abstraction of the NewConstraintEvent
 * representing an event embedding a new constraint information (i.e. a new state attached with a 
 * list of updates for the new constraint's filter).
 * 
 * More precisely, this basic definition relies on the BasicNewConstraintEvent class and is convenient
 * to ensure that the new constraint event embedds a state and a list of updates by correctly decorating
 * its StateEventListener and UpdateEventListener.
 * 
 */
public class DefaultNewConstraintEvent 
    extends BasicNewConstraintEvent
    implements NewConstraintEvent, 
               UpdateListProvider, 
               StateProvider,
	       UpdateEventListener, 
	       StateEventListener
{
    /** The listener decorated. */
    protected UpdateListListenerDecoratorImpl updateListDecorator;
    /** The listener decorated. */
    protected StateListenerDecoratorImpl stateDecorator;
    
    /**
     * Default constructor for the class.
     */
    public DefaultNewConstraintEvent() {
	// The superclass is constructed before the decorators are bound.
	super();
	// Builds the update list from update events.
	this.updateListDecorator = new DefaultUpdateListListenerDecorator(this);
	// Builds the state from state events.
	this.stateDecorator = new DefaultStateListenerDecorator(this);
    }
    
    /**
     * LISTENER EVENT HANDLERS :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent)
     */
    public void eventProcess(UpdateEvent ev) {
	// Delegate !
	if (this.info != null) {
	    // Update events are dropped until info exists.
	    this.updateListDecorator.eventProcess(ev);
	}
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent)
     */
    public void eventProcess(StateEvent ev) {
	// Delegate !
	if (this.info != null) {
	    // State events are dropped until info exists.
	    this.stateDecorator.eventProcess(ev);
	}
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#eventProcess(fr.inria.oadymppac.parsing.event.Event)
     */
    public void eventProcess(Event e) {
	// Do nothing !
    }
    
    /**
     * UPDATELIST PROVIDER :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.UpdateListProvider#setUpdateList(fr.inria.oadymppac.parsing.info.UpdateListInfo)
     */
    public void setUpdateList(UpdateListInfo updateList) {
	// Builds info on demand before storing the update list.
	this.buildInfo();
	info.setUpdateList(updateList);
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.UpdateListProvider#getUpdateList()
     */
    public UpdateListInfo getUpdateList() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getUpdateList());
    }
    
    /**
     * STATEPROVIDER INFORMATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
     */
    public void setState(StateInfo state) {
	// Builds info on demand before storing the state.
	this.buildInfo();
	info.setState(state);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
     */
    public StateInfo getState() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getState());
    }
    
    /**
     * EVENTIMPL IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	// Delegate !
	if (this.info != null) {
	    // The decorators are reset before the superclass; when info is null nothing is reset.
	    this.updateListDecorator.reset();
	    // The state decorator is reset second.
	    this.stateDecorator.reset();
	    // The superclass reset comes last.
	    super.reset();
	} 
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processEnd()
     */
    public void processEnd() {
	// Do nothing !
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processInstruction(java.lang.String, java.lang.String)
     */
    public void processInstruction(String target, String data) {
	// Do nothing !
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processStart()
     */
    public void processStart() {
	// Do nothing !
    }
}
