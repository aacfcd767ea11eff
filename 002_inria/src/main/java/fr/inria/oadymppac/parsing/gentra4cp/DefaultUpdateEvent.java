package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateRangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateRangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateValuesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * Update event whose value list is filled by one decorator from range, values, update-range and
 * update-values events.
 */
public class DefaultUpdateEvent extends BasicUpdateEvent implements UpdateEvent,
ValueListProvider, UpdateRangeEventListener, UpdateValuesEventListener{

	/**
	 * Shared by all four event kinds, so they all add to the same value list.
	 */
	protected ValueListListenerDecoratorImpl valueListDecorator = new DefaultValueListListenerDecorator(this);
	
	/**
	 * Each handler drops its event while info is null; only setValueList builds info.
	 */
	public void eventProcess(RangeEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the event using the value list information
			valueListDecorator.eventProcess(ev);
		}
	}

	public void eventProcess(ValuesEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the event using the value list information
			valueListDecorator.eventProcess(ev);
		}
	}

	public void eventProcess(UpdateRangeEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the event using the value list information
			valueListDecorator.eventProcess(ev);
		}
	}

	public void eventProcess(UpdateValuesEvent ev) {
		// if there is some information in this instance
		if (info != null) {
			// process the event using the value list information
			valueListDecorator.eventProcess(ev);
		}
	}
	
	public void eventProcess(Event event) {
		// nothing
	}

	public ValueListInfo getValueList() {
		return (info == null) ? null : info.getValueList();
	}

	/**
	 * buildInfo() makes setValueList safe on a fresh instance.
	 */
	public void setValueList(ValueListInfo valueList) {
		buildInfo();
		info.setValueList(valueList);
	}

	/**
	 * Instances whose info was never built skip the reset entirely, the base class included.
	 */
	public void reset() {
		if (info != null) {
			valueListDecorator.reset();
			super.reset();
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
