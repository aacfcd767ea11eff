/*
 * Variable-domain event that gathers a value list. Range, values, update-range and update-values
 * events all go to one value-list decorator built around this object as its ValueListProvider. The
 * list sits in the inherited info object and is reached through getValueList and setValueList.
 * reset calls the superclass reset before the decorator's.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultVarDomainEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.BasicVarDomainEvent
    implements fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent,
               fr.inria.oadymppac.parsing.info.ValueListProvider,
               fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener,
               fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener {
    /**
     * One decorator instance serves all four typed overloads, so range and values events of both
     * plain and update kinds feed the same object.
     */
    protected fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl valueListDecorator = new DefaultValueListListenerDecorator(this);

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent event) {
        this.valueListDecorator.eventProcess(event);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent event) {
        this.valueListDecorator.eventProcess(event);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.UpdateRangeEvent event) {
        this.valueListDecorator.eventProcess(event);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.UpdateValuesEvent event) {
        this.valueListDecorator.eventProcess(event);
    }

    /**
     * Events whose static type is only Event resolve here and are ignored.
     */
    public void eventProcess(fr.inria.oadymppac.parsing.event.Event event) {
    }

    public fr.inria.oadymppac.parsing.info.ValueListInfo getValueList() {
        return this.info.getValueList();
    }

    public void setValueList(fr.inria.oadymppac.parsing.info.ValueListInfo valueList) {
        this.info.setValueList(valueList);
    }

    public void reset() {
        super.reset();
        this.valueListDecorator.reset();
    }
}
