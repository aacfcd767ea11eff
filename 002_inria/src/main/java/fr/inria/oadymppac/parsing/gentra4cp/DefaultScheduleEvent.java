/*
 * Schedule event that also provides and listens for state and update information. Each StateEvent
 * or UpdateEvent is passed to a matching decorator built around this instance, but only once the
 * inherited info object exists; earlier events are dropped. Setters call buildInfo before writing
 * into info, and getters answer null while info is absent. reset clears both decorators and then
 * the superclass, and does nothing at all when info was never built.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;

public class DefaultScheduleEvent  extends BasicScheduleEvent implements ScheduleEvent, 
UpdateProvider, UpdateEventListener,
StateProvider, StateEventListener{
	
	protected StateListenerDecoratorImpl stateDecorator;
	/**
	 * Set in the field initializer, which runs after the superclass constructor returns; the
	 * decorator is given this instance as its provider.
	 */
	protected UpdateListenerDecoratorImpl updateDecorator = new DefaultUpdateListenerDecorator(this);
	
	
	public DefaultScheduleEvent() {
		super();
		stateDecorator = new DefaultStateListenerDecorator(this);
	}

	public void eventProcess(Event e) {
		// nothing
	}

	/**
	 * A state event that arrives before info exists is ignored rather than stored.
	 */
	public void eventProcess(StateEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the state event using the state information
			stateDecorator.eventProcess(ev);
		}
	}

	public void eventProcess(UpdateEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the update event using the update information
			updateDecorator.eventProcess(ev);
		}
	}

	public StateInfo getState() {
		return (info == null) ? null : info.getState();
	}

	public UpdateInfo getUpdate() {
		return (info == null) ? null : info.getUpdate();
	}

	public void reset() {
		if (info != null) {
			updateDecorator.reset();
			stateDecorator.reset();
			super.reset();
		}
	}

	/**
	 * buildInfo runs first so that info is present before the state is written into it.
	 */
	public void setState(StateInfo state) {
		buildInfo();
		info.setState(state);
	}

	public void setUpdate(UpdateInfo update) {
		buildInfo();
		info.setUpdate(update);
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
