/*
 * Update event that collects a value list. Range, values, update-range and update-values events
 * all go to one value-list decorator built around this object, which acts as its
 * ValueListProvider. The list is kept in the inherited info object and reached through
 * getValueList and setValueList. reset calls the superclass reset and then resets the decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateRangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateValuesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

public class DefaultUpdateEvent extends BasicUpdateEvent implements UpdateEvent, ValueListProvider, UpdateRangeEventListener, UpdateValuesEventListener {
    /**
     * All four typed eventProcess overloads share this one instance, so every kind of value-list
     * event reaches the same decorator.
     */
    protected ValueListListenerDecoratorImpl valueListDecorator = new DefaultValueListListenerDecorator(this);

    public void eventProcess(RangeEvent event) {
        valueListDecorator.eventProcess(event);
    }

    public void eventProcess(ValuesEvent event) {
        valueListDecorator.eventProcess(event);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.UpdateRangeEvent event) {
        valueListDecorator.eventProcess(event);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.UpdateValuesEvent event) {
        valueListDecorator.eventProcess(event);
    }

    /**
     * Events whose static type is only Event resolve to this overload and are dropped.
     */
    public void eventProcess(Event event) {
    }

    public ValueListInfo getValueList() {
        return info.getValueList();
    }

    public void setValueList(ValueListInfo valueList) {
        info.setValueList(valueList);
    }

    public void reset() {
        super.reset();
        valueListDecorator.reset();
    }
}
