/*
 * Represents an end-stage element whose only nested part is a state. That state is handled by a
 * decorator created with this event as its provider and is stored in the inherited info object.
 * Nested state events go to the decorator, and the plain close-tag event does nothing. reset
 * clears the inherited state before the decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * 
 * <p>
 * DefaultEndStageEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultEndStageEvent
    extends BasicEndStageEvent
    implements EndStageEvent, StateProvider, StateEventListener{
    
    
    /**
     * The decorator
     */
    protected StateListenerDecoratorImpl   stateDecorator   = new DefaultStateListenerDecorator(this);

    public void reset() {
        super.reset();
        this.stateDecorator.reset();
    }

    public StateInfo getState() {
        return info.getState();
    }
    
    /**
     * The parameter shadows the field named info, so this.info is needed to reach the stored
     * object.
     */
    public void setState(StateInfo info) {
        this.info.setState(info);
    }
    
    public void eventProcess(StateEvent event) {
        stateDecorator.eventProcess(event);
    }
    
    
    /**
     * The default close tag
     */
    public void eventProcess(Event event) {
    }

}
