/*
 * Collects the state of a solution event and its choice constraints. A StateEvent goes to a single
 * state decorator, while every ChoiceConstraintEvent goes to a list decorator. Both decorators are
 * built with this event. getChoiceConstraintList therefore returns a list info, not the info of
 * one sub-event. All getters and setters use the inherited info object. reset calls the inherited
 * reset and then resets both decorators, and events typed as plain Event are ignored.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultSolutionEvent
    extends BasicSolutionEvent
    implements SolutionEvent, StateProvider, StateEventListener,
        ChoiceConstraintListProvider, ChoiceConstraintEventListener
{
    /**
     * Both decorators are created by field initializers and receive this event, which implements
     * the provider interfaces whose setters match the info entries.
     */
    protected StateListenerDecoratorImpl                   stateDecorator                   =
        new DefaultStateListenerDecorator( this );
    protected ChoiceConstraintListListenerDecoratorImpl    choiceConstraintListDecorator    =
        new DefaultChoiceConstraintListListenerDecorator( this );

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#reset()
     */
    public void reset()
    {
        super.reset();

        this.stateDecorator.reset();
        // Resets the list decorator after the state decorator, so that both are reset together
        // with the inherited part.
        this.choiceConstraintListDecorator.reset();
    }

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#eventProcess(Event)
     */
    public void eventProcess( Event event )
    {
    }

    /**
     * @uml.property  name="state"
     * @uml.associationEnd  readOnly="true"
     */
    public StateInfo getState()
    {
        return this.info.getState();
    }

    /**
     * @param  info  solution state to set
     * @uml.property  name="state"
     */
    public void setState( StateInfo info )
    {
        this.info.setState( info );
    }

    public void eventProcess( StateEvent event )
    {
        // convert the event into an attribute
        this.stateDecorator.eventProcess( event );
    }

    /**
     * Every ChoiceConstraintEvent sub-event reaches the list decorator, not a single-value one.
     */
    public void eventProcess( ChoiceConstraintEvent event )
    {
        // convert the event into an attribute
        this.choiceConstraintListDecorator.eventProcess( event );
    }

    /**
     * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider#getChoiceConstraintList()
     */
    public ChoiceConstraintListInfo getChoiceConstraintList()
    {
        // Reads the list entry of the inherited info object; setChoiceConstraintList below
        // replaces it as a whole.
        return this.info.getChoiceConstraintList();
    }

    /**
     * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider#setChoiceConstraintList(ChoiceConstraintListInfo)
     */
    public void setChoiceConstraintList( ChoiceConstraintListInfo info )
    {
        this.info.setChoiceConstraintList( info );
    }
}
