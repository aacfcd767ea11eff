package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * DefaultRestore class.
 */
public class DefaultRestoreEvent
    extends BasicRestoreEvent
    implements RestoreEvent,
        DeltaListProvider,
        DeltaEventListener,
        StateProvider,
        StateEventListener
{
    /** state listener decorator attached to the event. */
    protected StateListenerDecoratorImpl stateDecorator;
    /**
     * list of delta listener decorator attached to the event.
     */
    protected DeltaListListenerDecoratorImpl deltaListDecorator =
        new DefaultDeltaListListenerDecorator( this );

    /**
     * Default constructor.
     */
    public DefaultRestoreEvent()
    {
        // The state decorator is made after field initialisation, so the delta list decorator
        // already exists at this point.
        this.stateDecorator = new DefaultStateListenerDecorator( this );
    }

    /**
     * do nothing.
     * @param event event catched from the content handler
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultSolutionEvent#eventProcess(Event)
     */
    public void eventProcess( Event event )
    {
    }

    /**
     * pass the state event to the state decorator.
     */
    public void eventProcess( StateEvent event )
    {
        // convert the event into an attribute
        this.stateDecorator.eventProcess( event );
    }

    /**
     * {@inheritDoc}
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener#eventProcess(DeltaEvent)
     */
    public void eventProcess( DeltaEvent event )
    {
        // Deltas go to a list decorator, so a restore can collect several delta elements where a
        // reduce keeps a single one.
        this.deltaListDecorator.eventProcess( event );
    }

    /**
     * return state information.
     * @return state information
     * @uml.property  name="state"
     * @uml.associationEnd  readOnly="true"
     */
    public StateInfo getState()
    {
        return this.info.getState();
    }

    /**
     * {@inheritDoc}
     * @see fr.inria.oadymppac.parsing.info.DeltaListProvider#getDeltaList()
     */
    public DeltaListInfo getDeltaList()
    {
        // Holds all deltas gathered since the last reset.
        return this.info.getDeltaList();
    }

    /**
     * {@inheritDoc}
     */
    public void reset()
    {
        // The list decorator must be reset with the event, or deltas from the previous restore
        // would stay in the list.
        super.reset();

        this.deltaListDecorator.reset();
        this.stateDecorator.reset();
    }

    /**
     * set state information.
     * @param  info  state information to set
     * @uml.property  name="state"
     */
    public void setState( StateInfo info )
    {
        this.info.setState( info );
    }

    /**
     * {@inheritDoc}
     * @see fr.inria.oadymppac.parsing.info.DeltaListProvider#setDeltaList(DeltaListInfo)
     */
    public void setDeltaList( DeltaListInfo info )
    {
        this.info.setDeltaList( info );
    }
}
