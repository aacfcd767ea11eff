/*
 * Awake event that also listens for state and update events. It forwards each one to a decorator
 * built around this object. It exposes the state and update held in its info through the provider
 * methods. reset clears the base event first and then both decorators.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;

public class DefaultAwakeEvent extends BasicAwakeEvent implements AwakeEvent, UpdateProvider, UpdateEventListener, StateProvider,
        StateEventListener {

    protected StateListenerDecoratorImpl stateDecorator;
    /**
     * Field initializer runs after super() and before the constructor body, so both decorators
     * exist before any event can be delivered.
     */
    protected UpdateListenerDecoratorImpl updateDecorator = new DefaultUpdateListenerDecorator(
            this);

    public DefaultAwakeEvent() {
        super();
        this.stateDecorator = new DefaultStateListenerDecorator(this);
    }

    /**
     * Generic events are ignored; only state and update events are forwarded.
     */
    public void eventProcess(Event event) {

    }

    public void eventProcess(StateEvent event) {
        stateDecorator.eventProcess(event);
    }

    public void eventProcess(UpdateEvent event) {
        updateDecorator.eventProcess(event);
    }

    public StateInfo getState() {
        return info.getState();
    }

    public UpdateInfo getUpdate() {
        return info.getUpdate();
    }

    public void reset() {
        super.reset();
        // Decorators are reset after the base so their own per-element state is cleared along with
        // this event's info.
        updateDecorator.reset();
        stateDecorator.reset();
    }

    public void setState(StateInfo state) {
        this.info.setState(state);
    }

    public void setUpdate(UpdateInfo update) {
        this.info.setUpdate(update);
    }
}
