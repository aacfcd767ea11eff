/*
 * Represents a choice-point element with two nested parts, a state and a list of choice
 * constraints, each handled by its own decorator created with this event as its provider. Nested
 * state events go to the state decorator and choice-constraint events go to the choice decorator,
 * while the plain close-tag event is ignored. The collected data is read and written through the
 * inherited info object. reset clears the inherited state before both decorators.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * 
 * <p>
 * DefaultChoicePointEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultChoicePointEvent
    extends BasicChoicePointEvent
    implements ChoicePointEvent, StateProvider,
               StateEventListener, ChoiceConstraintListProvider,
               ChoiceConstraintEventListener {
    
    /**
     * The decorators
     */
    protected StateListenerDecoratorImpl stateDecorator   = new DefaultStateListenerDecorator(this);
    /**
     * Each decorator is bound to this instance once, at construction, and kept for the object's
     * lifetime; reset clears it instead of replacing it.
     */
    protected ChoiceConstraintListListenerDecoratorImpl choiceDecorator = new DefaultChoiceConstraintListListenerDecorator(this);
    
    public void reset() {
        super.reset();
        stateDecorator.reset();
        choiceDecorator.reset();
    }
    
    /**
     * The default close tag
     */
    public void eventProcess(Event event) {
    }
    
    public StateInfo getState() {
        return info.getState();
    }
    
    public void setState(StateInfo info) {
        this.info.setState(info);
    }
    
    public void eventProcess(StateEvent event) {
        stateDecorator.eventProcess(event);
    }
    
    public ChoiceConstraintListInfo getChoiceConstraintList() {
        return info.getChoiceConstraintList();
    }
    
    /**
     * The parameter shadows the field named info, so this.info is needed to reach the stored
     * object.
     */
    public void setChoiceConstraintList(ChoiceConstraintListInfo info) {
        this.info.setChoiceConstraintList(info);
    }
    
    public void eventProcess(ChoiceConstraintEvent event) {
        choiceDecorator.eventProcess(event);
    }

}
