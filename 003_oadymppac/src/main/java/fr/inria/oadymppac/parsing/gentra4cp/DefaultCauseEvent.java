/*
 * Represents a cause element that gathers a value list from its nested range and values events
 * through one decorator, created with this event as its provider. The value list itself is kept in
 * the inherited info object. The plain close-tag event does nothing. reset clears the inherited
 * state and then the decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * 
 * <p>
 * DefaultCauseEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultCauseEvent
    extends BasicCauseEvent
    implements CauseEvent, ValueListProvider,
               RangeEventListener, ValuesEventListener {
    
    /**
     * the decorator
     */
    protected ValueListListenerDecoratorImpl valueListDecorator = new DefaultValueListListenerDecorator(this);
    
    public void reset() {
        super.reset();
        valueListDecorator.reset();
    }
    
    public void eventProcess(RangeEvent event) {
        // Range and values children are both handed to the same decorator instance rather than to
        // separate ones.
        valueListDecorator.eventProcess(event);
    }
    
    public void eventProcess(ValuesEvent event) {
        valueListDecorator.eventProcess(event);
    }
    
    /**
     * The default close tag
     */
    public void eventProcess(Event event) {

    }
    
    public ValueListInfo getValueList() {
        return info.getValueList();
    }
    
    /**
     * The parameter shadows the field named info, so this.info is needed to reach the stored
     * object.
     */
    public void setValueList(ValueListInfo info) {
        this.info.setValueList(info);
    }
}
