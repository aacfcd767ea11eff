package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * Class DefaultFailureEvent defines a convenient basic abstraction of the FailureEvent
 * representing an event embedding a failure information (i.e. a state of type FAILURE
 * describing that it is impossible to find a new assignment for the filter from which
 * the failure is generated).
 * 
 * More precisely, this basic definition relies on the BasicFailureEvent class and is convenient
 * to ensure that the failure event instantiated from this class embeds a state and its list of
 * choice constraints by correctly decorating its StateEventListener and its ChoiceConstraintEventListener.
 * 
 */
public class DefaultFailureEvent 
    extends BasicFailureEvent
    implements FailureEvent, 
               StateProvider, 
               StateEventListener,
               ChoiceConstraintListProvider, 
               ChoiceConstraintEventListener
{
    /** The listener decorated. */
    protected StateListenerDecoratorImpl stateDecorator;
    /** Listener decorated. */
    protected ChoiceConstraintListListenerDecoratorImpl choiceDecorator;
	
    /**
     * Default constructor for the class.
     */
    public DefaultFailureEvent() {
	// The superclass is constructed before the decorators are attached.
	super();
	// Updates the failure state from state events.
	this.stateDecorator = new DefaultStateListenerDecorator(this);
	// Collects the choice constraints from choice events.
	this.choiceDecorator = new DefaultChoiceConstraintListListenerDecorator(this);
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
	    // Both decorators are reset before the superclass; when info is null nothing is reset.
	    this.stateDecorator.reset();
	    // The choice decorator is reset second.
	    this.choiceDecorator.reset();
	    // The superclass reset comes last.
	    super.reset();
	}
    }

    /**
     * LISTENER EVENT HANDLERS :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#eventProcess(fr.inria.oadymppac.parsing.event.Event)
     */
    public void eventProcess(Event e) {
	// Do nothing !
    }

    
    /**
     * STATE INFORMATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
     */
    public StateInfo getState() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getState());
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
     */
    public void setState(StateInfo state) {
	// Builds info on demand so that storing the state cannot hit a null info.
	this.buildInfo();
	info.setState(state);	
    }

    /**
     * STATEEVENTLISTENER IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /**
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
     * CHOICELIST IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent)
     */
    public void eventProcess(ChoiceConstraintEvent ev) {
	// DELEGATE !
	if (this.info != null) {
	    // Choice events are ignored while info is null.
	    this.choiceDecorator.eventProcess(ev);
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider#getChoiceConstraintList()
     */
    public ChoiceConstraintListInfo getChoiceConstraintList() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getChoiceConstraintList());
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider#setChoiceConstraintList(fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo)
     */
    public void setChoiceConstraintList(ChoiceConstraintListInfo choices) {
	// Builds info on demand before storing the choices.
	this.buildInfo();
	info.setChoiceConstraintList(choices);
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
