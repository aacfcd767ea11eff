package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

/**
 * The default implementation of the {@link VariableEvent}.
 * This implementation contains a {@link VariableInfo} which fits all
 * the SAX events received by the  {@link VariableEvent}. It also acts
 * as empty Listener and provider which lets the {@link VariableEvent}
 *  manage all its informations.
 * 
 * This class is not intended to be instancied, but to be derived in any
 * applications which requires special features.
 * 
 * @see VariableInfo
 * @see VariableEvent
 * 
 */
public class DefaultVariableEvent extends BasicVariableEvent
	implements VariableEvent, ValueListProvider, RangeEventListener,
	ValuesEventListener, VarDomainProvider, VarDomainEventListener {
    
	/**
	 * Built with this object as provider, so the value list lives in this event's info through
	 * setValueList.
	 */
	protected ValueListListenerDecoratorImpl valueListDecorator =
		new DefaultValueListListenerDecorator(this);

	/**
	 * Also uses this object as provider, so the domain is stored through setVarDomain and read
	 * through getVarDomain.
	 */
	protected VarDomainListenerDecoratorImpl varDomainDecorator =
		new DefaultVarDomainListenerDecorator(this);

	/**
	 * Both decorators are cleared before the superclass reset, and only when info exists; with no
	 * info, reset does nothing.
	 */
	public void reset() {
		if(info!=null) {
			valueListDecorator.reset();
			varDomainDecorator.reset();
			super.reset();
		}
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
		// Range events are ignored until info has been built.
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
		// Values events are ignored until info has been built.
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

	/**
	 * 
	 * @see ValueListProvider 
	 */
	public ValueListInfo getValueList() {
		// Returns null while info has not been built.
		return (info==null?null:info.getValueList());
	}

	/**
	 * 
	 * @see ValueListProvider 
	 */
	public void setValueList(ValueListInfo valueList) {
		// buildInfo comes before the dereference because info may still be null here.
		buildInfo();
		info.setValueList(valueList);
	}

    /* VarDomainEvent */

	/**
	 * Create (if necessary) the {@link VarDomainProvider} info and process
	 * the {@link VarDomainEvent}.
	 * 
	 * @param ev The {@link VarDomainEvent} to be processed.
	 * 
	 * @see VarDomainProvider
	 * @see VarDomainEvent
	 */
    public void eventProcess(VarDomainEvent ev) {
        // Domain events are dropped while info is null; they are not stored for later.
        if(info!=null)
            varDomainDecorator.eventProcess(ev);
    }

    /* VarDomainProvider */

	/**
	 * 
	 * @see VarDomainProvider 
	 */
	public VarDomainInfo getVarDomain() {
	    // Returns null, not an empty domain, while info has not been built.
	    return (info==null?null:info.getVarDomain());
	}

	/**
	 * 
	 * @see VarDomainProvider 
	 */
	public void setVarDomain(VarDomainInfo vardomain) {
	    // Ensures info exists before the domain is stored.
	    buildInfo();
	    info.setVarDomain(vardomain);
	}

	/**
	 * Do nothing.
	 * 
	 * @see VariableEvent
	 */
    public void processEnd() {
    }

	/**
	 * Do nothing.
	 * 
	 * @see VariableEvent
	 */
    public void processInstruction(String target, String data) {
    }

	/**
	 * Do nothing.
	 * 
	 * @see VariableEvent
	 */
    public void processStart() {
    }

}
