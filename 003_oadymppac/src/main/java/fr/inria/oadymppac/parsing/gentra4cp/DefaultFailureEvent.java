/*
 * Represents a failure element that collects a nested state event and choice-constraint events
 * through two decorators, each built with this event as its provider. Typed eventProcess overloads
 * forward to the matching decorator, and the generic Event overload ignores its argument. The
 * provider getters and setters go through the inherited info object. reset clears the inherited
 * state and both decorators.
 */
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

public class DefaultFailureEvent
    extends BasicFailureEvent
    implements FailureEvent,
	       StateProvider, StateEventListener,
	       ChoiceConstraintListProvider, ChoiceConstraintEventListener
{
    protected StateListenerDecoratorImpl stateDecorator;
    protected ChoiceConstraintListListenerDecoratorImpl choiceDecorator;

    public DefaultFailureEvent () {
	super();
	stateDecorator = new DefaultStateListenerDecorator(this);
	choiceDecorator = new DefaultChoiceConstraintListListenerDecorator(this);
    }

    /**
     * Resets the inherited state before the two decorators; a decorator added to this class needs
     * its own reset call here as well.
     */
    public void reset() {
	super.reset();
	stateDecorator.reset();
	choiceDecorator.reset();
    }

    // -----------------------
    // FailureEvent Methods
    public void eventProcess(Event ev) 
	{
	    // Intentionnaly Blank
	}

    // ----------------------------------------
    // StateProvider Methods

    public StateInfo getState() {
	return info.getState();
    }

    public void setState(StateInfo s) {
	info.setState(s);
    }

    // ----------------------------------------
    // StateEvent EventListener Methods

    public void eventProcess(StateEvent ev) {
	// Forwarded as is. A StateEvent typed only as Event would reach the blank overload instead,
	// since Java picks overloads by static type.
	stateDecorator.eventProcess(ev);
    }
    
    // ----------------------------------------
    // ChoiceConstraintEvent EventListener Methods

    public void eventProcess(ChoiceConstraintEvent ev){
	choiceDecorator.eventProcess(ev);
    }
    
    // ----------------------------------------
    // ChoiceConstraintListProvider Methods
    public ChoiceConstraintListInfo getChoiceConstraintList(){
	// Reads the inherited info object directly, so the caller gets the stored list itself rather
	// than a copy.
	return info.getChoiceConstraintList();

    }
    public void setChoiceConstraintList(ChoiceConstraintListInfo _cl){
	info.setChoiceConstraintList(_cl);
    }

}
