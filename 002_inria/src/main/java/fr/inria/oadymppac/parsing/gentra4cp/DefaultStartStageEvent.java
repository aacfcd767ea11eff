/*
 * Start-stage event that also provides a state and listens for state events. Each StateEvent is
 * forwarded to a decorator wrapping this instance, but only once the inherited info exists.
 * setState calls buildInfo before writing, and getState answers null while info is absent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * reset is not overridden here, so the inherited reset runs and this class does not reset the
 * state decorator.
 */
public class DefaultStartStageEvent extends BasicStartStageEvent implements StartStageEvent, 
StateProvider, StateEventListener {
	/**
	 * sub-instance of this instance 
	 */
	protected StateListenerDecoratorImpl stateDecorator;
	
	public DefaultStartStageEvent() {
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
