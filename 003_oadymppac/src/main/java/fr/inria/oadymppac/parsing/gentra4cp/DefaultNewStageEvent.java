/*
 * Represents a new-stage element that keeps a stage comment and a state on the inherited info
 * object. A nested state event is forwarded to a state decorator built with this event as its
 * provider. A nested stage comment event is handled here instead, by cloning its info into the
 * comment slot. reset restores the inherited state and clears the comment.
 */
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

public class DefaultNewStageEvent
    extends BasicNewStageEvent
    implements NewStageEvent,
	       StageCommentEventListener,
	       StateProvider, StateEventListener
{

    protected StateListenerDecoratorImpl stateDecorator;

    public DefaultNewStageEvent () {
	super();
	stateDecorator = new DefaultStateListenerDecorator(this);
    }

    // ----------------------------------------
    // BasicNewStageEvent EventListener Methods
    public void eventProcess(Event ev){
	// Intentionaly Blank
    }

    // ----------------------------------------
    // StageCommentEvent EventListener Methods
    /**
     * Stores a copy of the comment carried by the incoming
     * <class>StageCommentEvent</class>.
     *
     * @param ev the coming <class>StageCommentEvent</class>
     */
    public void eventProcess(StageCommentEvent ev){
	try {
	    // getInfo may itself throw CloneNotSupportedException, which the clone handler below also
	    // catches. On that failure or on a failed cast, only an error is logged and the comment
	    // stored earlier stays in place.
	    StageCommentInfo comment = (StageCommentInfo)ev.getInfo();
	    info.setComment((StageCommentInfo)comment.clone());
	} catch (CloneNotSupportedException cne) {
	    logger.error("Impossible to clone the Stage Comment",cne);
	} catch (ClassCastException cce) {
	    logger.error("Impossible to convert to an Stage Comment",cce);
	}
    }

    // ----------------------------------------
    // StateEvent EventListener Methods

    public void eventProcess(StateEvent ev) {
	stateDecorator.eventProcess(ev);
    }
    
    // ----------------------------------------
    // StageCommentProvider Methods
    public StageCommentInfo getComment() {
	return info.getComment();
    }

    // ----------------------------------------
    // StateProvider Methods
    public StateInfo getState() {
	return info.getState();
    }
    
    // ----------------------------------------
    // Miscellanious Methods

    public void reset() {
	// After the inherited reset, the stored comment is set to null until a new stage comment event
	// arrives.
	super.reset();
	setComment(null);
    }

    /**
     * The parameter is named info and hides the field, hence this.info to reach the stored info
     * object.
     */
    public void setComment(StageCommentInfo info) {this.info.setComment(info);}
    public void setState(StateInfo info) {this.info.setState(info);}

}
