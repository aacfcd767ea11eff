/*
 * Holds a choice point's state and its list of choice constraints in a lazily created info object.
 * Two decorators built with this event receive state events and constraint events, but only after
 * the info exists. The setters create the info, the getters return null without it, and reset
 * clears both decorators and then the base state.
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
 * &Eacute;v&egrave;nement de type point de choix, g&eacute;rant un
 * &eacute;tat et une liste de contraintes de choix.
 *
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent
 */
public class DefaultChoicePointEvent
    extends BasicChoicePointEvent
    implements
        ChoicePointEvent,
        StateProvider,
        StateEventListener,
        ChoiceConstraintListProvider,
        ChoiceConstraintEventListener {

    /**
     * Both decorators are created with each instance and live as long as it does; reset clears
     * them but does not replace them.
     */
    protected StateListenerDecoratorImpl stateDecorator = new DefaultStateListenerDecorator(this);
    protected ChoiceConstraintListListenerDecoratorImpl choiceDecorator = new DefaultChoiceConstraintListListenerDecorator(this);

    /**
     * The state decorator is reset first, then the choice decorator, then the base state; nothing
     * is reset when info is null.
     */
    public void reset() {
        if (info != null) {
            stateDecorator.reset();
            choiceDecorator.reset();
            super.reset();
        }
    }

    /**
     * Events of the generic type are ignored here; only state and choice-constraint events are
     * forwarded.
     */
    public void eventProcess(Event e) { }

    /**
     * Returns null until the info exists.
     */
    public StateInfo getState() {
        return info == null ? null : info.getState();
    }

    /**
     * Builds the info first so the next line has an object to write to.
     */
    public void setState(StateInfo state) {
        buildInfo();
        info.setState(state);
    }

    /**
     * State events that arrive before the info exists are dropped.
     */
    public void eventProcess(StateEvent ev) {
         if (info != null)
             stateDecorator.eventProcess(ev);
    }

    /**
     * Returns null until the info exists.
     */
    public ChoiceConstraintListInfo getChoiceConstraintList() {
        return info == null ? null : info.getChoiceConstraintList();
    }

    /**
     * Builds the info first so the constraint list has a place to go.
     */
    public void setChoiceConstraintList(ChoiceConstraintListInfo constraintList) {
        buildInfo();
        info.setChoiceConstraintList(constraintList);
    }

    /**
     * Constraint events are forwarded only once the info exists, as with state events.
     */
    public void eventProcess(ChoiceConstraintEvent ev) {
        if (info != null)
            choiceDecorator.eventProcess(ev);
    }

    /**
     * This and the next two processing callbacks are empty.
     */
    public void processInstruction(String target, String data) {

    }

    public void processStart() {

    }

    public void processEnd() {

    }

}
