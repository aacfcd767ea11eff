package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListProvider;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;
import fr.inria.oadymppac.parsing.info.StateMiscProvider;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.parsing.info.VariableListProvider;

/**
 * State event that aggregates an update list, a variable list, a constraint list and a misc part,
 * each list filled by its own decorator.
 */
public class DefaultStateEvent extends BasicStateEvent implements UpdateListProvider, UpdateEventListener,
VariableListProvider, VariableEventListener, 
ConstraintListProvider, ConstraintEventListener,
StateMiscProvider, StateMiscEventListener{
	/**
	 * sub-instances of this instance 
	 */
	protected UpdateListListenerDecoratorImpl updateListDecorator  = new DefaultUpdateListListenerDecorator(this);
	/**
	 * All three decorators are field-initialised, so they exist before any event or reset reaches
	 * the instance.
	 */
	protected VariableListListenerDecoratorImpl variableListDecorator  = new DefaultVariableListListenerDecorator(this);
	protected ConstraintListListenerDecoratorImpl constraintListDecorator  = new DefaultConstraintListListenerDecorator(this);
	
	/**
	 * Unlike the other handlers this builds info when it is missing, so a misc event that arrives
	 * before info is built is still stored.
	 */
	public void eventProcess(StateMiscEvent ev) {
		try {
			// the event misc is cloned
			StateMiscInfo misc = (StateMiscInfo)ev.getInfo();
			// A clone is stored so that later reuse of the incoming event cannot change the stored
			// misc; a null misc clears it.
			setMisc((misc == null) ?null: (StateMiscInfo)misc.clone());
		}
		catch (CloneNotSupportedException e) {
			// On either failure the earlier misc is kept and the error is only logged.
			Event.logger.error("Impossible to clone the Annotation Misc",e);
		} catch (ClassCastException e) {
			Event.logger.error("Impossible to convert to an Annotation Misc",e);
		}
		
	}

	public void eventProcess(Event e) {
		// nothing
	}

	public void eventProcess(UpdateEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the update event using the update list information
			updateListDecorator.eventProcess(ev);
		}
	}
	
	public StateMiscInfo getMisc() {
		return (info == null) ? null : info.getMisc();
	}

	public UpdateListInfo getUpdateList() {
		return (info == null) ? null : info.getUpdateList();
	}

	/**
	 * Lists and misc are cleared before the base reset; an instance whose info was never built is
	 * left untouched.
	 */
	public void reset() {
		if (info != null) {
			updateListDecorator.reset();
			variableListDecorator.reset();
			constraintListDecorator.reset();
			// setMisc calls buildInfo, which is harmless here because info is already non-null.
			setMisc(null);
			super.reset();
		}
	}
	
	public void setMisc(StateMiscInfo misc) {
		buildInfo();
		info.setMisc(misc);
	}

	public void setUpdateList(UpdateListInfo updateList) {
		buildInfo();
		info.setUpdateList(updateList);
	}

	/**
	 * Variable events before info exists are dropped.
	 */
	public void eventProcess(VariableEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the variable event using the variable list information
			variableListDecorator.eventProcess(ev);
		}
	}

	public VariableListInfo getVariableList() {
		return (info == null) ? null : info.getVariableList();
	}

	public void setVariableList(VariableListInfo variableList) {
		buildInfo();
		info.setVariableList(variableList);
	}
	
	/**
	 * Constraint events before info exists are dropped.
	 */
	public void eventProcess(ConstraintEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the constraint event using the constraint list information
			constraintListDecorator.eventProcess(ev);
		}
	}

	public ConstraintListInfo getConstraintList() {
		return (info == null) ? null : info.getConstraintList();
	}

	/**
	 * Creates info on first use before storing the list.
	 */
	public void setConstraintList(ConstraintListInfo constraintList) {
		buildInfo();
		info.setConstraintList(constraintList);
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
