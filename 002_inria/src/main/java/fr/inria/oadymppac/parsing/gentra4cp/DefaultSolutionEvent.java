/*
 * Solution event that also provides and listens for a state and a list of choice constraints. Each
 * StateEvent or ChoiceConstraintEvent is handed to the matching decorator, built around this
 * instance in the constructor, but only when the inherited info object already exists; otherwise
 * the event is silently dropped. Setters call buildInfo first so that info can be written, and
 * getters answer null while info is absent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultSolutionEvent  extends BasicSolutionEvent implements SolutionEvent, 
StateProvider, StateEventListener, ChoiceConstraintListProvider,
ChoiceConstraintEventListener {
	
	protected StateListenerDecoratorImpl stateDecorator;
	protected ChoiceConstraintListListenerDecoratorImpl choiceConstraintListDecorator; 
	
	public DefaultSolutionEvent() {
		super();
		stateDecorator = new DefaultStateListenerDecorator(this);
		choiceConstraintListDecorator = new DefaultChoiceConstraintListListenerDecorator(this);
	}

	/**
	 * With no info built nothing is reset, not even the superclass state; otherwise the state
	 * decorator is reset before the choice constraint list decorator, and the superclass last.
	 */
	public void reset() {
		if (info != null) {
			stateDecorator.reset();
			choiceConstraintListDecorator.reset();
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
	
	public void eventProcess(ChoiceConstraintEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the constraint event using the constraint information
			choiceConstraintListDecorator.eventProcess(ev);
		}
	}

	public ChoiceConstraintListInfo getChoiceConstraintList() {
		return (info == null) ? null : info.getChoiceConstraintList();
	}

	/**
	 * buildInfo runs first, so calling this setter also lets later ChoiceConstraintEvent objects
	 * reach the decorator.
	 */
	public void setChoiceConstraintList(ChoiceConstraintListInfo constraintList) {
		buildInfo();
		info.setChoiceConstraintList(constraintList);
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
