/*
 * Represents a new-variable element that builds three parts from nested events: a value list from
 * range and values events, a variable domain from domain events, and a state from a state event.
 * Each part has a decorator built with this event as its provider, and the typed eventProcess
 * overloads forward to them, while the generic Event overload does nothing. The getters and
 * setters read and write the inherited info object. reset restores the inherited state and all
 * three decorators.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

public class DefaultNewVariableEvent
    extends BasicNewVariableEvent
    implements NewVariableEvent,
	       ValueListProvider,
	       RangeEventListener, ValuesEventListener,
	       VarDomainProvider, VarDomainEventListener,
	       StateProvider, StateEventListener
{

    /**
     * Range and values events both use this decorator, so the two kinds of nested event pass
     * through one decorator and its state.
     */
    protected ValueListListenerDecoratorImpl valueListDecorator;
    protected VarDomainListenerDecoratorImpl varDomainDecorator;
    protected StateListenerDecoratorImpl stateDecorator;

    public DefaultNewVariableEvent () {
	super();
	valueListDecorator = new DefaultValueListListenerDecorator(this);
	varDomainDecorator = new DefaultVarDomainListenerDecorator(this);
	stateDecorator =  new DefaultStateListenerDecorator(this);
    }

    /**
     * Runs the inherited reset first and then each decorator; a decorator field added to this
     * class must get its own reset call here.
     */
    public void reset() {
	super.reset();
	valueListDecorator.reset();
	varDomainDecorator.reset();
	stateDecorator.reset();
    }

    // --------------------
    // RangeEventListener Methods
    public void eventProcess(RangeEvent ev) {
	// Chosen by the argument's static type: a RangeEvent passed as a plain Event reaches the blank
	// overload and is ignored.
	valueListDecorator.eventProcess(ev);
    }

    // --------------------
    // ValuesEventListener Methods
    public void eventProcess(ValuesEvent ev) {
	valueListDecorator.eventProcess(ev);
    }
    // --------------------
    // BasicNewVariableEvent Methods
    public void eventProcess(Event ev) {
	// Intentionally Blank
    }
    // ----------------------------------------
    // ValueListProvider Methods
    public ValueListInfo getValueList() {
	return info.getValueList();
    }
    public void setValueList(ValueListInfo valueList) {
	info.setValueList(valueList);
    }

    // ----------------------------------------
    // StateProvider Methods
    public StateInfo getState() {
	return info.getState();
    }
    public void setState(StateInfo s) {
	info.setState(s);
    }

    // ----------------------------------------
    // StateEvent EventListener Methods

    public void eventProcess(StateEvent ev) {
	stateDecorator.eventProcess(ev);
    }
    
    // ----------------------------------------
    // VarDomainProvider Methods
    public void eventProcess(VarDomainEvent ev) {
	// Forwards domain events to the domain decorator. That decorator was given this event, so it
	// can reach setVarDomain.
	varDomainDecorator.eventProcess(ev);
    }
	
    public VarDomainInfo getVarDomain() {
	return info.getVarDomain();
    }
    public void setVarDomain(VarDomainInfo d) {
	info.setVarDomain(d);
    }

}
