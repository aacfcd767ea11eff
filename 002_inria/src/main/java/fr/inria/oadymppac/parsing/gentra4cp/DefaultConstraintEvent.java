package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.parsing.info.VariablesProvider;

/**
 * Class DefaultConstraintEvent defines a convenient basic abstraction of the ConstraintEvent
 * representing an event embedding a constraint information.
 *
 * More precisely, this basic definition relies on the BasicConstraintEvent class and is convenient
 * to ensure that the constraint event instantiated from the class embeds a list of updates &
 * variables by correctly decorating its UpdateEventListener & VariablesEventListener.
 */
public class DefaultConstraintEvent 
    extends BasicConstraintEvent
    implements ConstraintEvent, 
               UpdateListProvider, 
               UpdateEventListener,
               VariablesProvider, 
               VariablesEventListener
{
    /** The listener decorated. */
    protected UpdateListListenerDecoratorImpl updateListDecorator;
    /** The listener decorated. */
    protected VariablesListenerDecoratorImpl variablesDecorator;
    
    /**
     * Default constructor for the class.
     */
    public DefaultConstraintEvent() {
	// The superclass constructor runs first, so any state it sets up exists before the decorators
	// are attached to this event.
	super();
	// Each decorator is bound to this event and fills its info from update events, so it must
	// exist before any eventProcess call arrives.
	this.updateListDecorator = new DefaultUpdateListListenerDecorator(this);
	this.variablesDecorator = new DefaultVariablesListenerDecorator(this);
    }
    
    /** 
     * LISTENER EVENT HANDLERS :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent)
     */
    public void eventProcess(UpdateEvent ev) {
	// Delegate !
	if (this.info != null) {
	    // Update events are dropped while info is null; setUpdateList or setVariables builds info
	    // first.
	    this.updateListDecorator.eventProcess(ev);
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#eventProcess(fr.inria.oadymppac.parsing.event.Event)
     */
    public void eventProcess(Event e){
	// Do nothing !
    }

    /** 
     * UPDATELIST PROVIDER :
     *_____________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.UpdateListProvider#getUpdateList()
     */
    public UpdateListInfo getUpdateList() {
	// Returns null until info has been built, rather than failing.
	return (info == null) ? (null) : (info.getUpdateList());
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.UpdateListProvider#setUpdateList(fr.inria.oadymppac.parsing.info.UpdateListInfo)
     */
    public void setUpdateList(UpdateListInfo updateList) {
	// buildInfo runs first so that the next line never dereferences a null info.
	this.buildInfo();
	this.info.setUpdateList(updateList);
    }
    
    /** 
     * EVENTIMPL IMPLEMENTATION:
     *_____________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	// Delegate!
	if (this.info != null) {
	    // Decorators are reset before the superclass reset; when info is null the whole reset is
	    // skipped, including the superclass part.
	    this.updateListDecorator.reset();
	    this.variablesDecorator.reset();
	    super.reset();
	}
    }
    
    /** 
     * LISTENER EVENT HANDLERS :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent)
     */
    public void eventProcess(VariablesEvent ev) {
        // Delegate !
	if (this.info != null) {
	    // Variables events are ignored until info exists, as with update events.
	    this.variablesDecorator.eventProcess(ev);
	}
    }
    
    /** 
     * VARIABLES PROVIDER :
     *_____________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.VariablesProvider#getVariables()
     */
    public VariablesInfo getVariables() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getVariables());
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.VariablesProvider#setVariables(fr.inria.oadymppac.parsing.info.VariablesInfo)
     */
    public void setVariables(VariablesInfo variables) {
	// Builds info on demand before storing the variables.
	this.buildInfo();
	this.info.setVariables(variables);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processEnd()
     */
    public void processEnd() {
	// Do nothing !
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processInstruction(java.lang.String, java.lang.String)
     */
    public void processInstruction(String target, String data) {
	// Do nothing !
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#processStart()
     */
    public void processStart() {
	// Do nothing !
    }
}
