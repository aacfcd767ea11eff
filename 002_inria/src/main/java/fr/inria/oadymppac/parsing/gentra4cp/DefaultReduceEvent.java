/*
 * Models a reduce event whose inherited info can carry an update, a state, a variable domain and a
 * delta. Each nested event type is routed to its own decorator, built around this object as
 * provider. Forwarding and getters do nothing or return null until info exists. Every setter
 * except setUpdate builds info first.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

public class DefaultReduceEvent extends BasicReduceEvent 
        implements ReduceEvent, UpdateProvider, UpdateEventListener, 
            StateProvider, StateEventListener, VarDomainProvider, 
            VarDomainEventListener, DeltaProvider, DeltaEventListener {

    /**
     * One decorator per nested event type; each calls back into this object through the matching
     * provider interface.
     */
    protected StateListenerDecoratorImpl stateDecorator;
    protected UpdateListenerDecoratorImpl updateDecorator;
    protected VarDomainListenerDecoratorImpl varDomainDecorator;
    protected DeltaListenerDecoratorImpl deltaDecorator;
    
    public DefaultReduceEvent() {
        // All four decorators are given this object, so whatever they produce is stored in this
        // event's info.
        updateDecorator = new DefaultUpdateListenerDecorator(this);
        stateDecorator = new DefaultStateListenerDecorator(this);
        varDomainDecorator = new DefaultVarDomainListenerDecorator(this);
        deltaDecorator = new DefaultDeltaListenerDecorator(this);
    }

    /**
     * Generic events are ignored; only the typed overloads forward.
     */
    public void eventProcess(Event e) {
    }
    public void eventProcess(StateEvent ev) {
        // State events arriving before info exists are dropped.
        if (info != null)
            stateDecorator.eventProcess(ev);
    }
    public void eventProcess(UpdateEvent ev) {
        // Update events arriving before info exists are dropped.
        if (info != null)
            updateDecorator.eventProcess(ev);
    }
    public StateInfo getState() {
        // getState and getUpdate return null while no info exists.
        return info == null ? null : info.getState();
    }
    public UpdateInfo getUpdate() {
        return info == null ? null : info.getUpdate();
    }
    /**
     * Resets the decorators and the current reduction information.
     */
    public void reset() {
        // Skipped entirely when no info was built; otherwise all four decorators are cleared
        // before super.reset.
        if (info != null) {
            updateDecorator.reset();
            varDomainDecorator.reset();
            deltaDecorator.reset();
            stateDecorator.reset();
            super.reset();
        }
    }
    public void setState(StateInfo state) {
        // Builds info first so the state can be stored on a fresh event.
        buildInfo();
        info.setState(state);
    }
    public void setUpdate(UpdateInfo update) {
        // Writes straight to info without calling buildInfo, so info must already exist when this
        // is called.
        info.setUpdate(update);
    }

    public void eventProcess(DeltaEvent ev) {
        // Delta events arriving before info exists are dropped.
        if (info != null)
            deltaDecorator.eventProcess(ev);
    }

    public DeltaInfo getDelta() {
        // Returns null while no info exists.
        return info == null ? null : info.getDelta();
    }

    public void setDelta(DeltaInfo delta) {
        // Builds info first so the delta can be stored on a fresh event.
        buildInfo();
        info.setDelta(delta);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent)
     */
    public void eventProcess(VarDomainEvent ev) {
        // Domain events arriving before info exists are dropped.
        if (info != null)
            varDomainDecorator.eventProcess(ev);
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.VarDomainProvider#getVarDomain()
     */
    public VarDomainInfo getVarDomain() {
        // Returns null while no info exists.
        return info == null ? null : info.getVarDomain();
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.VarDomainProvider#setVarDomain(fr.inria.oadymppac.parsing.info.VarDomainInfo)
     */
    public void setVarDomain(VarDomainInfo vardomain) {
        // Builds info first so the domain can be stored on a fresh event.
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
