/*
 * Models a resume-stage event whose inherited info can carry a state. Nested state events go to a
 * state decorator built around this object once info exists. Unlike the other state-carrying
 * events in this package, it does not override reset, so this class never resets the decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultResumeStageEvent extends BasicResumeStageEvent 
        implements ResumeStageEvent, StateProvider, StateEventListener {

    protected StateListenerDecoratorImpl stateDecorator;
    public DefaultResumeStageEvent() {
        // The decorator reports back through this object's setState.
        stateDecorator = new DefaultStateListenerDecorator(this);
    }
    public StateInfo getState() {
        // Returns null while no info exists.
        return info == null ? null : info.getState();
    }
    public void setState(StateInfo state) {
        buildInfo();
        // buildInfo precedes the write so a fresh event can take a state.
        info.setState(state);
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent)
     */
    public void eventProcess(StateEvent ev) {
        // State events arriving while info is null are dropped.
        if (info != null)
            stateDecorator.eventProcess(ev);
    }
    /**
     * Processing instructions, generic events and the start and end notifications are accepted and
     * ignored.
     */
    public void processInstruction(String target, String data) {
    }
    public void processStart() {
    }
    public void eventProcess(Event e) {
    }
    public void processEnd() {
    }
}
