/*
 * Records the state carried by a solved event. A StateEvent sub-event goes to a state decorator
 * built with this event. getState and setState use the state entry of the inherited info object.
 * Events typed as plain Event are ignored, and reset calls the inherited reset before resetting
 * the decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultSolvedEvent
    extends BasicSolvedEvent
    implements SolvedEvent, StateProvider, StateEventListener
{
    protected StateListenerDecoratorImpl        stateDecorator    =
        new DefaultStateListenerDecorator( this );

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#reset()
     */
    public void reset()
    {
        super.reset();

        // Without this call the state decorator would not be reset with the rest of the event.
        this.stateDecorator.reset();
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

    /**
     * Only arguments whose static type is StateEvent get here; the same event typed as Event goes
     * to the empty method.
     */
    public void eventProcess( StateEvent event )
    {
        // convert the event into an attribute
        this.stateDecorator.eventProcess( event );
    }
}
