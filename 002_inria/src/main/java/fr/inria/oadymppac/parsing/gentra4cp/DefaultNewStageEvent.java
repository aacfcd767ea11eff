package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StageCommentInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * Class DefaultNewStageEvent defines the basic object used to describe  a new stage event.
 * 
 * The default behavior of the processing of the event is empty and the content of the
 * stage comment is modeled by the BasicNewStageEvent. The main idea of the default definition is
 * to ensure that one new stage is listening to another one in order to update its state and its
 * comment.
 * 
 */
public class DefaultNewStageEvent 
    extends BasicNewStageEvent
    implements NewStageEvent, 
               StageCommentEventListener, 
               StateProvider, 
               StateEventListener
{
    /** The listener decorated. */
    protected StateListenerDecoratorImpl stateDecorator;
    
    /**
     * Default constructor for the class.
     */
    public DefaultNewStageEvent() {
	// The superclass is constructed before the state decorator is attached.
	super();
	// Only the state goes through a decorator; the comment is handled directly in eventProcess.
	this.stateDecorator = new DefaultStateListenerDecorator(this);
    }
    
    /**
     * STAGECOMMENTEVENTLISTENER IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent)
     */
    public void eventProcess(StageCommentEvent ev) {
	// Comment events are ignored while info is null.
	if (this.info != null) {
	    // Both exceptions below are logged and swallowed, so a failed event leaves the current
	    // comment unchanged.
	    try {
		// A ClassCastException here means the event's info is not a stage comment.
		StageCommentInfo cmd = (StageCommentInfo) ev.getInfo();
		// Notice that here is no sharing but only re-initialisation possible
		this.info.setComment((cmd == null) ? (null) : ((StageCommentInfo)cmd.clone()));
	    } catch (CloneNotSupportedException e) {
		// The comment cannot be copied
		// We only log the crash !
		Event.logger.error("Impossible to clone the Stage Comment", e);
	    } catch (ClassCastException e) {
		// The command is not dedicated to this EventListener 
		// We only log the crash !
		Event.logger.error("Impossible to convert to an Stage Comment", e);
	    }
	}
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
	    this.stateDecorator.eventProcess(ev);
	}
    }
    
    /**
     * DEFAULT EVENT MANAGEMENT :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#eventProcess(fr.inria.oadymppac.parsing.event.Event)
     */
    public void eventProcess(Event e) {
	// Do nothing !
    }

    /**
     * STAGECOMMENTPROVIDER IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StageCommentProvider#getComment()
     */
    public StageCommentInfo getComment() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getComment());
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StageCommentProvider#setComment(fr.inria.oadymppac.parsing.info.StageCommentInfo)
     */
    public void setComment(StageCommentInfo comment) {
	// Builds info on demand before storing the comment.
	this.buildInfo();
	// Stored as given; only eventProcess takes a copy.
	info.setComment(comment);
    }

    /**
     * STATEPROVIDER IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
     */
    public StateInfo getState() {
	return (info == null) ? (null) : (info.getState());
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
     */
    public void setState(StateInfo state) {
	// Builds info on demand before storing the state.
	this.buildInfo();
	this.info.setState(state);
    }
    
    /**
     * DEFAULT EVENT MANAGEMENT :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	// With no info nothing is cleared; otherwise the comment is set to null before the superclass
	// reset.
	if (this.info != null) {
	    // DELEGATE
	    this.setComment(null);
	    // Unlike the sibling classes, the state decorator is not reset here.
	    super.reset();
	}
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

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processEnd()
     */
    public void processEnd() {
	// Do nothing !	
    }

}
