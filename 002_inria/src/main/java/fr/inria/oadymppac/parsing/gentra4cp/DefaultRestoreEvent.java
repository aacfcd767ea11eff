/*
 * Models a restore event whose inherited info can carry a delta list and a state. Delta events go
 * to a delta-list decorator and state events go to a state decorator, both built around this
 * object. Forwarding and getters do nothing or return null until info exists, and both setters
 * build info first.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultRestoreEvent extends BasicRestoreEvent 
        implements RestoreEvent, DeltaListProvider, 
        DeltaEventListener, StateProvider, StateEventListener {
    
    protected StateListenerDecoratorImpl stateDecorator;
    /**
     * Unlike the reduce event's single-delta decorator, delta events here go to a delta-list
     * decorator, which sets a DeltaListInfo through setDeltaList.
     */
    protected DeltaListListenerDecoratorImpl deltaListDecorator;

    public DefaultRestoreEvent() {
        // Both decorators receive this object so that their results land in this event's info.
        deltaListDecorator = new DefaultDeltaListListenerDecorator(this);
        stateDecorator = new DefaultStateListenerDecorator(this);
    }

    /**
     * Resets the decorators and the current restore information.
     */
    public void reset() {
        // Skipped when no info exists; otherwise both decorators are cleared before super.reset.
        if (info != null) {
            deltaListDecorator.reset();
            stateDecorator.reset();
            super.reset();
        }
    }

    public void eventProcess(Event e) {
    }
    public void eventProcess(DeltaEvent ev) {
        // Delta events arriving before info exists are dropped.
        if (info != null)
            deltaListDecorator.eventProcess(ev);
    }
    public void eventProcess(StateEvent ev) {
        // State events arriving before info exists are dropped.
        if (info != null)
            stateDecorator.eventProcess(ev);
    }
    public DeltaListInfo getDeltaList() {
        // Both getters return null while no info exists.
        return info == null ? null : info.getDeltaList();
    }
    public StateInfo getState() {
        return info == null ? null : info.getState();
    }
    public void setDeltaList(DeltaListInfo deltalist) {
        // buildInfo precedes each write so a fresh event can take a delta list or a state.
        buildInfo();
        info.setDeltaList(deltalist);
    }
    public void setState(StateInfo state) {
        buildInfo();
        info.setState(state);
    }
    public void processInstruction(String target, String data) {
    }
    public void processEnd() {
    }
    public void processStart() {
    }
}
