/*
 * Gathers the state and update information carried by a schedule event. StateEvent and UpdateEvent
 * sub-events go to two decorators, each built with this event. The getters and setters read and
 * write the matching entries of the inherited info object. An event typed as plain Event is
 * ignored. reset calls the inherited reset and then resets the update decorator and then the state
 * decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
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

public class DefaultScheduleEvent
    extends BasicScheduleEvent
    implements ScheduleEvent, UpdateProvider, UpdateEventListener,
        StateProvider, StateEventListener
{
    /**
     * Assigned in the constructor, which runs after the field initializer for updateDecorator, so
     * both decorators are non-null once construction ends.
     */
    protected StateListenerDecoratorImpl stateDecorator;
    protected UpdateListenerDecoratorImpl updateDecorator =
        new DefaultUpdateListenerDecorator( this );

    public DefaultScheduleEvent()
    {
        this.stateDecorator = new DefaultStateListenerDecorator( this );
    }

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultSolutionEvent#eventProcess(Event)
     */
    public void eventProcess( Event event )
    {
    }

    /**
     * The overload is picked from the argument's static type, so a StateEvent passed as a plain
     * Event goes to the empty method above instead of here.
     */
    @Override
    public void eventProcess( StateEvent event ) {
        // convert the event into an attribute
        this.stateDecorator.eventProcess( event );
    }

    /**
     * @uml.property  name="update"
     * @uml.associationEnd  readOnly="true"
     */
    public UpdateInfo getUpdate()
    {
        // Returns the update entry of the inherited info object; setUpdate writes to the same
        // object.
        return this.info.getUpdate();
    }

    /**
     * @param  info  update information to set
     * @uml.property  name="update"
     */
    public void setUpdate( UpdateInfo info )
    {
        this.info.setUpdate( info );
    }

    public void eventProcess( UpdateEvent event )
    {
        // convert the event into an attribute
        this.updateDecorator.eventProcess( event );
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
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#reset()
     */
    public void reset()
    {
        // The inherited reset comes first, then each decorator declared here. A decorator field
        // added later needs its own reset call in this method.
        super.reset();

        this.updateDecorator.reset();
        this.stateDecorator.reset();
    }
}
