/*
 * Records the state carried by a remove event. A StateEvent sub-event goes to a state decorator
 * built with this event. getState and setState read and write the state entry of the inherited
 * info object. reset calls the inherited reset and then resets the decorator, and events typed as
 * plain Event are ignored.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultRemoveEvent
    extends BasicRemoveEvent
    implements RemoveEvent, StateProvider, StateEventListener
{
    protected StateListenerDecoratorImpl stateDecorator =
        new DefaultStateListenerDecorator( this );

    public void reset()
    {
        super.reset();

        // Without this line the state decorator would not be reset along with the rest of the
        // event.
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
     * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
     */
    public StateInfo getState()
    {
        // Hands back the state entry of the inherited info object as is, with no copy made here.
        return this.info.getState();
    }

    /**
     * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(StateInfo)
     */
    public void setState( StateInfo info )
    {
        this.info.setState( info );
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener#eventProcess(StateEvent)
     */
    public void eventProcess( StateEvent event )
    {
        // convert the event into an attribute
        this.stateDecorator.eventProcess( event );
    }
}
