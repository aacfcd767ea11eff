/*
 * Suspend-stage event that is also a StateProvider and StateEventListener. State events go to a
 * decorator built around this object, and the state itself sits in the inherited info object
 * behind getState and setState.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultSuspendStageEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.BasicSuspendStageEvent
    implements fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent,
               fr.inria.oadymppac.parsing.info.StateProvider,
               fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener {
    protected fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl stateDecorator = new DefaultStateListenerDecorator(this);

    public fr.inria.oadymppac.parsing.info.StateInfo getState() {
        return this.info.getState();
    }

    public void setState(fr.inria.oadymppac.parsing.info.StateInfo stateInfo) {
        this.info.setState(stateInfo);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent event) {
        this.stateDecorator.eventProcess(event);
    }

    /**
     * Arguments whose static type is only Event resolve here and are ignored.
     */
    public void eventProcess(fr.inria.oadymppac.parsing.event.Event event) {
    }
}
