/*
 * Assembles a state event from four kinds of sub-events. Update, variable and constraint events
 * each go to a list decorator built with this event. A misc event is instead cloned straight into
 * the inherited info object. The getters and setters read and write the matching entries of that
 * same info object. reset calls the inherited reset, then resets the three list decorators, and
 * clears misc by setting it to null, because misc has no decorator. Events typed as plain Event
 * are ignored.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListProvider;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;
import fr.inria.oadymppac.parsing.info.StateMiscProvider;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.parsing.info.VariableListProvider;

public class DefaultStateEvent
    extends BasicStateEvent
    implements UpdateListProvider, UpdateEventListener, VariableListProvider,
        VariableEventListener,
        ConstraintListProvider, ConstraintEventListener, StateMiscProvider, StateMiscEventListener
{
    /**
     * Each list decorator gets this event, which implements the matching list provider interface
     * whose setter takes the whole list.
     */
    protected UpdateListListenerDecoratorImpl      updateListDecorator      =
        new DefaultUpdateListListenerDecorator( this );
    protected VariableListListenerDecoratorImpl    variableListDecorator    =
        new DefaultVariableListListenerDecorator( this );
    protected ConstraintListListenerDecoratorImpl  constraintListDecorator  =
        new DefaultConstraintListListenerDecorator( this );

    /**
     * Unlike the other sub-events, misc goes through no decorator: this method copies the event's
     * info itself.
     */
    public void eventProcess( StateMiscEvent event )
    {
        StateMiscInfo info;
        // If getInfo or clone throws, or a cast fails, setMisc is never reached, so misc keeps
        // whatever value it held before this call.
        try
        {
            // convert the event into an attribute
            info = ( StateMiscInfo ) event.getInfo();
            // Stores a clone rather than the object getInfo returned. The cast applies to the
            // Object that clone returns.
            this.info.setMisc( ( StateMiscInfo ) info.clone() );
        }
        catch ( CloneNotSupportedException e )
        {
            // getInfo itself is declared to throw CloneNotSupportedException, so this catch also
            // covers a failure there. The error is only logged.
            Event.logger.error( "Impossible to clone the Annotation Misc", e );
        }
        catch ( ClassCastException e )
        {
            // This is raised when getInfo returns an info object that is not a StateMiscInfo, or
            // when its clone is not one. The error is logged and nothing is rethrown.
            Event.logger.error( "Impossible to convert to an Annotation Misc", e );
        }
    }

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#eventProcess(Event)
     */
    public void eventProcess( Event event )
    {
    }

    public void eventProcess( UpdateEvent event )
    {
        // convert the event into an attribute
        this.updateListDecorator.eventProcess( event );
    }

    /**
     * @uml.property  name="misc"
     * @uml.associationEnd  readOnly="true"
     */
    public StateMiscInfo getMisc()
    {
        return this.info.getMisc();
    }

    /**
     * @uml.property  name="updateList"
     * @uml.associationEnd  readOnly="true"
     */
    public UpdateListInfo getUpdateList()
    {
        return this.info.getUpdateList();
    }

    /**
     * @derived
     * @see fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent#reset()
     */
    public void reset()
    {
        super.reset();
        this.updateListDecorator.reset();
        this.variableListDecorator.reset();
        this.constraintListDecorator.reset();
        // misc has no decorator, so it is cleared by hand here; afterwards getMisc returns null
        // until a StateMiscEvent is processed.
        this.setMisc( null );
    }

    /**
     * @uml.property  name="misc"
     */
    public void setMisc( StateMiscInfo comment )
    {
        // Passes the argument straight to the inherited info object, unlike the event path above,
        // which stores a clone.
        this.info.setMisc( comment );
    }

    /**
     * @uml.property  name="updateList"
     */
    public void setUpdateList( UpdateListInfo list )
    {
        this.info.setUpdateList( list );
    }

    /**
     * Reached only when the argument's static type is VariableEvent.
     */
    public void eventProcess( VariableEvent event )
    {
        // convert the event into an attribute
        this.variableListDecorator.eventProcess( event );
    }

    /**
     * @uml.property  name="variableList"
     * @uml.associationEnd  readOnly="true"
     */
    public VariableListInfo getVariableList()
    {
        return this.info.getVariableList();
    }

    /**
     * @uml.property  name="variableList"
     */
    public void setVariableList( VariableListInfo list )
    {
        this.info.setVariableList( list );
    }

    /**
     * Reached only when the argument's static type is ConstraintEvent.
     */
    public void eventProcess( ConstraintEvent event )
    {
        // convert the event into an attribute
        this.constraintListDecorator.eventProcess( event );
    }

    /**
     * @uml.property  name="constraintList"
     * @uml.associationEnd  readOnly="true"
     */
    public ConstraintListInfo getConstraintList()
    {
        return this.info.getConstraintList();
    }

    /**
     * @uml.property  name="constraintList"
     */
    public void setConstraintList( ConstraintListInfo list )
    {
        // Replaces the whole constraint list entry of the inherited info object.
        this.info.setConstraintList( list );
    }
}
