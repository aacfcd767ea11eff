package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * Event for resuming a stage; it records only the nested state element.
 */
public class DefaultResumeStageEvent
    extends BasicResumeStageEvent
    implements ResumeStageEvent, StateProvider, StateEventListener
{
    /**
     * Like the other state-carrying events, this class overrides reset, so the decorator
     * is cleared from here.
     */
    protected StateListenerDecoratorImpl        stateDecorator    =
        new DefaultStateListenerDecorator( this );

    public void reset()
    {
        super.reset();
        this.stateDecorator.reset();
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
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#eventProcess(Event)
     */
    public void eventProcess( Event event )
    {
    }
}
