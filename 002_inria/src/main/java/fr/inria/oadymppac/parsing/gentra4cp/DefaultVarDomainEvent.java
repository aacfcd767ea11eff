package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateRangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * The default implementation of the {@link VarDomainEvent}.
 * This implementation contains a {@link VarDomainInfo} which fits all
 * the SAX events received by the  {@link VarDomainEvent}. It also acts
 * as empty Listener and provider which lets the {@link VarDomainEvent}
 *  manage all its informations.
 * 
 * This class is not intended to be instancied, but to be derived in any
 * applications which requires special features.
 * 
 * @see VarDomainInfo
 * @see VarDomainEvent
 * 
 */
public class DefaultVarDomainEvent extends BasicVarDomainEvent
	implements VarDomainEvent, ValueListProvider, RangeEventListener,
	ValuesEventListener {

	/**
	 * Built with this object as its provider, so every value list the decorator creates or reads
	 * is stored through setValueList and getValueList below.
	 */
	protected ValueListListenerDecoratorImpl valueListDecorator =
		new DefaultValueListListenerDecorator(this);

    public DefaultVarDomainEvent() {
    }

	/* RangeEvent */
	/**
	 * Create (if necessary) the {@link ValueListProvider} info and process
	 * the {@link RangeEvent}.
	 * 
	 * @param ev The {@link RangeEvent} to be processed.
	 * 
	 * @see ValueListProvider
	 * @see RangeEvent
	 */
	public void eventProcess(RangeEvent ev) {
		// Events that arrive before info exists are dropped, not buffered; the decorator only runs
		// once buildInfo has been called, through setValueList or the superclass.
		if(info!=null)
			valueListDecorator.eventProcess(ev);
	}

	/* ValuesEvent */
	/**
	 * Create (if necessary) the {@link ValueListProvider} info and process
	 * the {@link ValuesEvent}.
	 * 
	 * @param ev The {@link ValuesEvent} to be processed.
	 * 
	 * @see ValueListProvider
	 * @see ValuesEvent
	 */
	public void eventProcess(ValuesEvent ev) {
		// Same guard as for range events: while info is null the values event is ignored.
		if(info!=null)
			valueListDecorator.eventProcess(ev);
  	}

	/**
	 * Create (if necessary) the {@link ValueListProvider} info and process
	 * the {@link UpdateRangeEvent}.
	 * 
	 * @param ev The {@link UpdateRangeEvent} to be processed.
	 * 
	 * @see ValueListProvider
	 * @see UpdateRangeEvent
	 */
	public void eventProcess(UpdateRangeEvent ev) {
		// An update range event is ignored until info exists, like the other value list events.
		if(info!=null)
			valueListDecorator.eventProcess(ev);
	}

	/**
	 * Create (if necessary) the {@link ValueListProvider} info and process
	 * the {@link UpdateValuesEvent}.
	 * 
	 * @param ev The {@link UpdateValuesEvent} to be processed.
	 * 
	 * @see ValueListProvider
	 * @see UpdateValuesEvent
	 */
	public void eventProcess(UpdateValuesEvent ev) {
		// An update values event is ignored until info exists.
		if(info!=null)
			valueListDecorator.eventProcess(ev);
  	}

    /**
     * Do nothing.
     * 
     * @param e the current XML event.  
     */
    public void eventProcess(Event e) {
    }

    /* ValueListProvider */

    public ValueListInfo getValueList() {
        // Returns null, never an empty list, while info has not been built.
        return (info==null?null:info.getValueList());
    }

    /**
     * buildInfo must run first, because info may still be null and the next line dereferences it.
     */
    public void setValueList(ValueListInfo valueList) {
        buildInfo();
        info.setValueList(valueList);
    }

	/* VarDomainEvent */

	/**
	 * Do nothing.
	 * 
	 * @see VarDomainEvent
	 */
    public void processEnd() {
    }

	/**
	 * Do nothing.
	 * 
	 * @see VarDomainEvent
	 */
    public void processInstruction(String target, String data) {
    }

	/**
	 * Do nothing.
	 * 
	 * @see VarDomainEvent
	 */
    public void processStart() {
    }

    /**
     * Nothing is reset while info is null. The decorator is cleared before the superclass reset so
     * that it still works on the current info.
     */
    public void reset() {
        if(info!=null) {
			valueListDecorator.reset();
            super.reset();
		}
    }

}
