/*
 * Suspend-stage event that also provides a state and listens for state events. Each StateEvent
 * goes to a decorator wrapping this instance, but only after the inherited info exists, so earlier
 * events are dropped. setState builds info before writing, and getState answers null without it.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * There is no reset override here, so reset comes from the superclass and this class does not
 * reset the state decorator.
 */
public class DefaultSuspendStageEvent extends BasicSuspendStageEvent implements SuspendStageEvent, 
StateProvider, StateEventListener {
	/**
	 * sub-instance of this instance 
	 */
	protected StateListenerDecoratorImpl stateDecorator;
	
	public DefaultSuspendStageEvent() {
		stateDecorator = new DefaultStateListenerDecorator(this);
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

	public void eventProcess(Event e) {
		// nothing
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
