/*
 * Models a reject event whose inherited info can carry a state. Nested state events go to a state
 * decorator built around this object. getState returns null and forwarding does nothing until info
 * exists, while setState builds info first.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultRejectEvent extends BasicRejectEvent 
        implements RejectEvent, StateProvider, StateEventListener {
    /**
     * Forwards nested state events back to this object as its StateProvider.
     */
    protected StateListenerDecoratorImpl stateDecorator;

    public DefaultRejectEvent() {
        stateDecorator = new DefaultStateListenerDecorator(this);
    }

    /**
     * Resets the state decorator and the current reject information.
     */
    public void reset() {
        // Only an event with built info is reset; the decorator is cleared before super.reset.
        if (info != null) {
            stateDecorator.reset();
            super.reset();
        }
    }

    public void eventProcess(Event e) {
    }
    public StateInfo getState() {
        return info == null ? null : info.getState();
    }
    public void setState(StateInfo state) {
        buildInfo();
        // buildInfo precedes the write so a fresh event can take a state.
        info.setState(state);
    }
    public void eventProcess(StateEvent ev) {
        // State events arriving while info is null are dropped.
        if (info != null)
            stateDecorator.eventProcess(ev);
    }
    public void processInstruction(String target, String data) {
    }
    public void processEnd() {
    }
    public void processStart() {
    }
}
