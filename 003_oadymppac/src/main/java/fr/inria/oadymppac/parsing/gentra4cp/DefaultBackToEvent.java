/*
 * Builds the back-to element of a trace by keeping its data in the inherited info object and
 * sending nested events to two decorators, each created with this instance as its provider. Nested
 * state events go to one decorator and nested delta events go to the other. The plain close-tag
 * event is ignored. Getters and setters read and write the inherited info object. reset clears the
 * inherited state first and then both decorators, so a reused instance starts its next element
 * from a cleared state.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * 
 * <p>
 * DefaultBackToEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultBackToEvent
    extends BasicBackToEvent
    implements BackToEvent, DeltaListProvider,
               DeltaEventListener, StateProvider,
               StateEventListener {
    
    /**
     * The decorators
     */
    protected StateListenerDecoratorImpl stateDecorator;
    /**
     * This decorator is created in a field initializer, which runs before the constructor body, so
     * both decorators exist once construction finishes.
     */
    protected DeltaListListenerDecoratorImpl deltaListDecorator = new DefaultDeltaListListenerDecorator(this);
    
    
    /**
     * Constructor
     */
    public DefaultBackToEvent() {
        stateDecorator = new DefaultStateListenerDecorator(this);
    }
    
    /**
     * The default close tag
     */
    public void eventProcess(Event event) {
    }
    
    public void eventProcess(StateEvent event) {
        stateDecorator.eventProcess(event);
    }
    
    public void eventProcess(DeltaEvent event) {
        deltaListDecorator.eventProcess(event);
    }
    
    public StateInfo getState() {
        return info.getState();
    }
    
    public DeltaListInfo getDeltaList() {
        return info.getDeltaList();
    }
    
    public void reset() {
        super.reset();
        deltaListDecorator.reset();
        stateDecorator.reset();
    }
    
    /**
     * The parameter shadows the field named info, so this.info is needed to reach the stored
     * object rather than the argument.
     */
    public void setState(StateInfo info) {
        this.info.setState(info);
    }
    
    public void setDeltaList(DeltaListInfo info) {
        this.info.setDeltaList(info);
    }
}
