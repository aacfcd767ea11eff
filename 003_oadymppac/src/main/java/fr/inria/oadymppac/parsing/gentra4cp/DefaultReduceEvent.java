/*
 * Builds a reduce event from its nested sub-events. Each typed eventProcess overload passes its
 * state, update, variable-domain or delta event to its own decorator. The getters and setters read
 * and write the matching entry of the info object inherited from the base class. Every decorator
 * is built with this event, which implements the provider interface whose setters match those
 * entries. The generic eventProcess(Event) does nothing, so only sub-events whose static type
 * selects a typed overload are recorded. reset calls the inherited reset and then resets every
 * decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

public class DefaultReduceEvent
    extends BasicReduceEvent
    implements ReduceEvent,
        UpdateProvider,
        UpdateEventListener,
        StateProvider,
        StateEventListener,
        VarDomainProvider,
        VarDomainEventListener,
        DeltaProvider,
        DeltaEventListener
{
    /**
     * Unlike the three decorators below, this one is assigned in the constructor body. Field
     * initializers run before that body, so all four decorators are non-null once construction
     * ends.
     */
    protected StateListenerDecoratorImpl       stateDecorator;
    /**
     * Each decorator gets a reference to this event; the update decorator handles UpdateEvent
     * sub-events, and setUpdate and getUpdate go through the same inherited info.
     */
    protected UpdateListenerDecoratorImpl      updateDecorator      =
        new DefaultUpdateListenerDecorator( this );
    protected VarDomainListenerDecoratorImpl   varDomainDecorator   =
        new DefaultVarDomainListenerDecorator( this );
    protected DeltaListenerDecoratorImpl       deltaDecorator       =
        new DefaultDeltaListenerDecorator( this );

    public DefaultReduceEvent()
    {
        this.stateDecorator = new DefaultStateListenerDecorator( this );
    }

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#eventProcess(Event)
     */
    public void eventProcess( Event event )
    {
    }

    /**
     * Java chooses the overload from the argument's static type, so a StateEvent held in a
     * variable of type Event reaches the empty eventProcess(Event), not this method.
     */
    public void eventProcess( StateEvent event )
    {
        // convert the event into an attribute
        this.stateDecorator.eventProcess( event );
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
        // Returns the state entry of the inherited info object, the same object every setter in
        // this class writes to, with no copy made here.
        return this.info.getState();
    }

    /**
     * @uml.property  name="update"
     * @uml.associationEnd  readOnly="true"
     */
    public UpdateInfo getUpdate()
    {
        return this.info.getUpdate();
    }

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#reset()
     */
    public void reset()
    {
        // The inherited reset runs before the decorators are reset. Every decorator field declared
        // in this class is reset below, so a new decorator field needs its own reset line here.
        super.reset();

        this.updateDecorator.reset();
        this.varDomainDecorator.reset();
        this.deltaDecorator.reset();
        this.stateDecorator.reset();
    }

    public void setState( StateInfo info )
    {
        this.info.setState( info );
    }

    /**
     * @param  info  update information to set
     * @uml.property  name="update"
     */
    public void setUpdate( UpdateInfo info )
    {
        this.info.setUpdate( info );
    }

    public void eventProcess( DeltaEvent event )
    {
        this.deltaDecorator.eventProcess( event );
    }

    /**
     * @uml.property  name="delta"
     * @uml.associationEnd  readOnly="true"
     */
    public DeltaInfo getDelta()
    {
        return this.info.getDelta();
    }

    /**
     * @param  info  delta infromation to set
     * @uml.property  name="delta"
     */
    public void setDelta( DeltaInfo info )
    {
        this.info.setDelta( info );
    }

    public void eventProcess( VarDomainEvent event )
    {
        this.varDomainDecorator.eventProcess( event );
    }

    /**
     * @uml.property  name="varDomain"
     * @uml.associationEnd  readOnly="true"
     */
    public VarDomainInfo getVarDomain()
    {
        return this.info.getVarDomain();
    }

    /**
     * @param  info  variable domain information set
     * @see fr.inria.oadymppac.parsing.info.VarDomainProvider#setVarDomain(VarDomainInfo)
     * @uml.property  name="varDomain"
     */
    public void setVarDomain( VarDomainInfo info )
    {
        this.info.setVarDomain( info );
    }
}
