/*
 * Models a new-variable trace event whose information, held in the inherited info field, gathers a
 * value list, a variable domain and a state from nested events. Range and values events go to the
 * value-list decorator, variable-domain events go to the domain decorator, and state events go to
 * the state decorator, but only once info exists. Each decorator is built around this object as
 * its provider. The setters call buildInfo before writing, while the getters return null and the
 * forwarding methods do nothing until info is present.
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

public class DefaultNewVariableEvent extends BasicNewVariableEvent 
    implements NewVariableEvent, ValueListProvider, RangeEventListener, 
        ValuesEventListener, VarDomainProvider, VarDomainEventListener, 
        StateProvider, StateEventListener {
    
    /**
     * Receives both the range and the values events, so one decorator serves two listener
     * interfaces.
     */
    protected ValueListListenerDecoratorImpl valueListDecorator;
    protected VarDomainListenerDecoratorImpl varDomainDecorator;
    protected StateListenerDecoratorImpl stateDecorator;
    
    public DefaultNewVariableEvent() {
        // Each decorator is handed this object, which acts as its ValueList, VarDomain or State
        // provider through the setters below.
        valueListDecorator = new DefaultValueListListenerDecorator(this);
        varDomainDecorator = new DefaultVarDomainListenerDecorator(this);
        stateDecorator = new DefaultStateListenerDecorator(this);
    }
    /**
     * Resets the decorators and the current variable information.
     */
    public void reset() {
        // Nothing is reset when no info was ever built; otherwise the decorators are cleared
        // before super.reset clears the variable information.
        if (info != null) {
            valueListDecorator.reset();
            varDomainDecorator.reset();
            stateDecorator.reset();
            super.reset();
        }
    }
    /**
     * Events that arrive before info exists are dropped rather than forwarded.
     */
    public void eventProcess(RangeEvent ev) {
        if (info != null)
            valueListDecorator.eventProcess(ev);
    }
    public void eventProcess(ValuesEvent ev) {
        if (info != null)
            valueListDecorator.eventProcess(ev);
    }
    /**
     * Generic events have no handler here; only the typed overloads forward anything.
     */
    public void eventProcess(Event e) {
    }

    /**
     * Returns null, not an empty list, while no info exists.
     */
    public ValueListInfo getValueList() {
        return info == null ? null : info.getValueList();
    }

    public void setValueList(ValueListInfo valueList) {
        // buildInfo comes first so the value list can be stored even on an event that has not yet
        // received any nested events.
        buildInfo();
        info.setValueList(valueList);
    }
    
    public StateInfo getState() {
        return info == null ? null : info.getState();
    }
    public void setState(StateInfo state) {
        buildInfo();
        info.setState(state);
    }

    public void eventProcess(StateEvent ev) {
        if (info != null)
            stateDecorator.eventProcess(ev);
    }

    /* 
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent)
     */
    public void eventProcess(VarDomainEvent ev) {
        // Same guard as the other listeners: no info means the domain event is ignored.
        if (info != null)
            varDomainDecorator.eventProcess(ev);        
    }

    /* 
     * @see fr.inria.oadymppac.parsing.info.VarDomainProvider#getVarDomain()
     */
    public VarDomainInfo getVarDomain() {
        // Returns null while no info exists.
        return info == null ? null : info.getVarDomain();
    }

    /* 
     * @see fr.inria.oadymppac.parsing.info.VarDomainProvider#setVarDomain(fr.inria.oadymppac.parsing.info.VarDomainInfo)
     */
    public void setVarDomain(VarDomainInfo vardomain) {
        // buildInfo comes first so the domain can be stored on a fresh event.
        buildInfo();
        info.setVarDomain(vardomain);
    }

    /**
     * Processing instructions and the start and end notifications are accepted and ignored.
     */
    public void processInstruction(String target, String data) {
    }

    public void processEnd() {
    }

    public void processStart() {
    }
}
