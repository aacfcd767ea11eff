package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * Class DefaultDeltaEvent defines a convenient basic abstraction of the DeltaEvent
 * representing an event embedding a delta information (i.e. a value list describing a delta).
 * 
 * More precisely, this basic definition relies on the BasicDeltaEvent class and is convenient
 * to ensure that the delta event instantiated from the class embeds a value list by correctly 
 * decorating its RangeEventListener & ValuesEventListener.
 * 
 */
public class DefaultDeltaEvent 
    extends BasicDeltaEvent
    implements DeltaEvent, 
               ValueListProvider, 
               RangeEventListener, 
               ValuesEventListener
{
    /** The listener decorated. */
    protected ValueListListenerDecoratorImpl valueListDecorator;
    
    /**
     * Default constructor for the class.
     */
    public DefaultDeltaEvent() {
	// The superclass is constructed before the decorator is bound to this event.
	super();
	// One decorator serves both range and values events and builds the same value list.
	this.valueListDecorator = new DefaultValueListListenerDecorator(this);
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
	    // Range events are dropped until info exists, which setValueList creates.
	    this.valueListDecorator.eventProcess(ev);
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent)
     */
    public void eventProcess(ValuesEvent ev){
	// Delegate !
	if (this.info != null) {
	    // Values events share the range decorator, so both kinds of event feed one list.
	    this.valueListDecorator.eventProcess(ev);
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
	// Builds info on demand so that the next line never dereferences a null info.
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
	// With no info, both the decorator reset and the superclass reset are skipped.
	if (this.info != null) {
	    // Delegate !
	    this.valueListDecorator.reset();
	    // The superclass is reset after the decorator.
	    super.reset();
	}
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
