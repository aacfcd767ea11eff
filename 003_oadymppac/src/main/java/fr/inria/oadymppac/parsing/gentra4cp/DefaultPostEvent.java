/*
 * Represents a post element whose nested state event is forwarded to a state decorator built with
 * this event as its provider. The state itself is read and written on the inherited info object,
 * and reset restores both the inherited state and the decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultPostEvent
    extends BasicPostEvent
    implements PostEvent,
	       StateProvider, StateEventListener
{
    protected StateListenerDecoratorImpl stateDecorator;

    public DefaultPostEvent () {
	super();
	stateDecorator = new DefaultStateListenerDecorator(this);
    }

    public void reset() {
	super.reset();
	stateDecorator.reset();
    }

    // -----------------------
    // PostEvent Methods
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
	// Overloads are picked by static type, so a StateEvent typed as Event goes to the blank
	// overload instead of here.
	stateDecorator.eventProcess(ev);
    }
    
}
