package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.CauseListProvider;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsProvider;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * Class DefaultExplanationEvent defines a convenient basic abstraction of the ExplanationEvent
 * representing an event embedding an explanation information (i.e. a valuelist describing an
 * explanation with a set of constraints and a cause list attached).
 * 
 * More precisely, this basic definition relies on the BasicExplanationEvent class and is convenient
 * to ensure that the explanation event instantiated from the class embeds a value list, constraints
 * & cause list by corectly decorating its RangeEventListener, ValuesEventListener, 
 * ConstraintsEventListener & CauseEventListener.
 * 
 */
public class DefaultExplanationEvent 
    extends BasicExplanationEvent
    implements ExplanationEvent, 
               ValueListProvider, 
               RangeEventListener, 
               ValuesEventListener,
               ConstraintsProvider, 
               ConstraintsEventListener, 
               CauseListProvider, 
               CauseEventListener
{
    /** The listener decorated. */
    protected ValueListListenerDecoratorImpl valueListDecorator;
    /** The listener decorated. */
    protected ConstraintsListenerDecoratorImpl constraintsDecorator;
    /** The listener decorated. */
    protected CauseListListenerDecoratorImpl causeListDecorator;
    
    /**
     * Default constructor for the class.
     */
    public DefaultExplanationEvent() {
	// The superclass is constructed before the three decorators are bound to this event.
	super();
	// A single decorator handles both range and values events.
	this.valueListDecorator = new DefaultValueListListenerDecorator(this);
	// This one feeds the constraints set.
	this.constraintsDecorator = new DefaultConstraintsListenerDecorator(this);
	// This one feeds the cause list.
	this.causeListDecorator = new DefaultCauseListListenerDecorator(this);
    }
    
    /**
     * LISTENER EVENT HANDLERS :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent)
     */
    public void eventProcess(RangeEvent ev){
	// Delegate !
	if (this.info != null) {
	    // Range events are dropped until info exists.
	    this.valueListDecorator.eventProcess(ev);
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent)
     */
    public void eventProcess(ValuesEvent ev){
	// Delegate !
	if (this.info != null) {
	    // Values events go to the same decorator as range events.
	    this.valueListDecorator.eventProcess(ev);
	}
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEvent)
     */
    public void eventProcess(ConstraintsEvent ev){
	// Delegate !
	if (this.info != null) {
	    // Constraints events are ignored while info is null.
	    this.constraintsDecorator.eventProcess(ev);
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.CauseEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent)
     */
    public void eventProcess(CauseEvent ev){
	// Delegate !
	if (this.info != null) {
	    // Cause events are ignored while info is null.
	    this.causeListDecorator.eventProcess(ev);
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#eventProcess(fr.inria.oadymppac.parsing.event.Event)
     */
    public void eventProcess(Event e){
	// Do nothing !
    }
    
    /**
     * VALUELIST PROVIDER :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.ValueListProvider#getValueList()
     */
    public ValueListInfo getValueList() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getValueList());
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.ValueListProvider#setValueList(fr.inria.oadymppac.parsing.info.ValueListInfo)
     */
    public void setValueList(ValueListInfo list) {
	// Builds info on demand before storing the value list.
	this.buildInfo();
	info.setValueList(list);
    }
    
    /**
     * EVENTIMPL IMPLEMENTATION :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	// Delegate !
	super.reset();
	// Unlike the sibling classes, this runs even when info is null and after the superclass reset,
	// so all decorators must be non-null.
	valueListDecorator.reset();
	// The constraints decorator is reset after the value list decorator.
	constraintsDecorator.reset();
	// The cause list decorator is reset last.
	causeListDecorator.reset();
    }
    
    /**
     * CONSTRAINTS PROVIDER :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.ConstraintsProvider#getConstraints()
     */
    public ConstraintsInfo getConstraints() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getConstraints());
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.ConstraintsProvider#setConstraints(fr.inria.oadymppac.parsing.info.ConstraintsInfo)
     */
    public void setConstraints(ConstraintsInfo list) {
	// Builds info on demand before storing the constraints.
	this.buildInfo();
	info.setConstraints(list);
    }
    
    /**
     * CAUSELIST PROVIDER :
     *_______________________________________________________________________
     */
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.CauseListProvider#getCauseList()
     */
    public CauseListInfo getCauseList() {
	// Null until info is built.
	return (info == null) ? (null) : (info.getCauseList());
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.info.CauseListProvider#setCauseList(fr.inria.oadymppac.parsing.info.CauseListInfo)
     */
    public void setCauseList(CauseListInfo list) {
	// Builds info on demand before storing the cause list.
	this.buildInfo();
	info.setCauseList(list);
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
