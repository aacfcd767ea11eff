/*
 * Suspend event that is also a StateProvider and StateEventListener. State events go to a
 * decorator built around this object, and the state itself sits in the inherited info object
 * behind getState and setState. reset runs the superclass reset and then the decorator's.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultSuspendEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.BasicSuspendEvent
    implements fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent,
               fr.inria.oadymppac.parsing.info.StateProvider,
               fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener {
    protected fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl stateDecorator = new DefaultStateListenerDecorator(this);

    public void reset() {
        super.reset();
        this.stateDecorator.reset();
    }

    /**
     * Arguments whose static type is only Event resolve to this overload and are ignored.
     */
    public void eventProcess(fr.inria.oadymppac.parsing.event.Event event) {
    }

    public fr.inria.oadymppac.parsing.info.StateInfo getState() {
        return this.info.getState();
    }

    public void setState(fr.inria.oadymppac.parsing.info.StateInfo stateInfo) {
        this.info.setState(stateInfo);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent event) {
        this.stateDecorator.eventProcess(event);
    }
}
