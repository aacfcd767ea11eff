/*
 * Represents a new-constraint element. Nested update events are gathered into an update list and a
 * nested state event into a state, each through a decorator built with this event as its provider.
 * Typed eventProcess overloads forward to those decorators, and the generic Event overload does
 * nothing. The provider methods read and write the inherited info object, and reset restores the
 * inherited state and both decorators.
 */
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

public class DefaultNewConstraintEvent
    extends BasicNewConstraintEvent
    implements NewConstraintEvent,
	       UpdateListProvider, StateProvider,
	       UpdateEventListener, StateEventListener 

{

    protected UpdateListListenerDecoratorImpl updateListDecorator;
    protected StateListenerDecoratorImpl stateDecorator;

    public DefaultNewConstraintEvent () {
	super();
	// Both decorators receive this event, which supplies the UpdateListProvider and StateProvider
	// methods below.
	updateListDecorator = new DefaultUpdateListListenerDecorator(this);
	stateDecorator = new DefaultStateListenerDecorator(this);
    }

    // -----------------------
    // NewConstraintEvent Methods
    public void eventProcess(Event ev) {
	// Intentionally Blank
    }
    
    // ---------------------------------------
    // UpdateEventListener Methods
    public void eventProcess(UpdateEvent ev) {
	// Java selects this overload only when the argument's static type is UpdateEvent; the same
	// event typed as Event goes to the blank overload.
	updateListDecorator.eventProcess(ev);
    }

    // ----------------------------------------
    // StateEvent EventListener Methods

    public void eventProcess(StateEvent ev) {
	stateDecorator.eventProcess(ev);
    }
    
    // -------------------------------------------
    // UpdateListProvider Methods
    public void setUpdateList(UpdateListInfo updateList) {
	info.setUpdateList(updateList);
    }

    public UpdateListInfo getUpdateList() {
	return info.getUpdateList();
    }

    // -------------------------------------------
    // StateProvider Methods
    public void setState(StateInfo s) {
	info.setState(s);
    }
    public StateInfo getState() {
	return info.getState();
    }

    /**
     * Inherited state is reset before the decorators; each decorator field needs its own reset
     * call here.
     */
    public void reset(){
	super.reset();
	updateListDecorator.reset();
	stateDecorator.reset();
    }
}
