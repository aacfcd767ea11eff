/*
 * Suspend event that also provides a state and listens for state events. Each StateEvent is passed
 * to a decorator built around this instance in the constructor, but only once the inherited info
 * object exists. getState answers null without info, and setState calls buildInfo before writing
 * into it.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultSuspendEvent  extends BasicSuspendEvent implements SuspendEvent, 
StateProvider, StateEventListener{
	
	protected StateListenerDecoratorImpl stateDecorator;
	
	public DefaultSuspendEvent() {
		super();
		stateDecorator = new DefaultStateListenerDecorator(this);
	}
	
	/**
	 * When info was never built nothing is reset, not even the superclass; otherwise the decorator
	 * is cleared before super.reset().
	 */
	public void reset() {
		if (info != null) {
			stateDecorator.reset();
			super.reset();
		}
	}
	
	public void eventProcess(Event e) {
		// nothing
	}

	public StateInfo getState() {
		return (info == null) ? null : info.getState();
	}

	public void setState(StateInfo state) {
		buildInfo();
		info.setState(state);
	}

	public void eventProcess(StateEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the state event using the state information
			stateDecorator.eventProcess(ev);
		}
	}

	public void processEnd() {
		// ignore
		
	}

	public void processInstruction(String target, String data) {
		// ignore
		
	}

	public void processStart() {
		// ignore
		
	}

}
