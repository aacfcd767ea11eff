/*
 * Solved event that also provides a state and listens for state events. Each StateEvent goes to a
 * decorator built around this instance, but only once the inherited info exists. Getters answer
 * null without info, setState calls buildInfo before writing, and reset clears the decorator and
 * then the superclass only when info exists.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultSolvedEvent  extends BasicSolvedEvent implements SolvedEvent, 
StateProvider, StateEventListener{
	
	protected StateListenerDecoratorImpl stateDecorator;
	
	public DefaultSolvedEvent() {
		super();
		stateDecorator = new DefaultStateListenerDecorator(this);
	}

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

	/**
	 * Events that arrive before info is built, for example before any setState call, are ignored.
	 */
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
