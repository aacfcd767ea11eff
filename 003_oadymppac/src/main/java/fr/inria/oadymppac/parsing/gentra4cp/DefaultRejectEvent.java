/*
 * Records the state carried by a reject event. A state sub-event goes to the state decorator,
 * which is built with this event. getState and setState read and write the state entry of the
 * inherited info object. reset calls the inherited reset and then resets the decorator, and
 * generic events are ignored.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public class DefaultRejectEvent
    extends BasicRejectEvent
    implements RejectEvent, StateProvider, StateEventListener
{
    protected StateListenerDecoratorImpl stateDecorator =
        new DefaultStateListenerDecorator( this );

    public void reset()
    {
        super.reset();

        this.stateDecorator.reset();
    }

    /**
     * Empty: only an argument whose static type is StateEvent reaches the recording overload
     * below.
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
}
