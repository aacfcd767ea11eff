/*
 * Variable event that carries both a value list and a variable domain. Range and values events go
 * to a value-list decorator, and variable-domain events go to a separate domain decorator. Each
 * decorator is built around this object as its provider. The results are stored in the inherited
 * info object through the get and set methods. reset calls the superclass reset and then resets
 * both decorators.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultVariableEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.BasicVariableEvent
    implements fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent,
               fr.inria.oadymppac.parsing.info.ValueListProvider,
               fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener,
               fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener,
               fr.inria.oadymppac.parsing.info.VarDomainProvider,
               fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEventListener {
    /**
     * This decorator only receives range and values events; this class has no update-range or
     * update-values overloads to feed it.
     */
    protected fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl valueListDecorator = new DefaultValueListListenerDecorator(this);
    protected fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainListenerDecoratorImpl varDomainDecorator = new DefaultVarDomainListenerDecorator(this);

    public void reset() {
        super.reset();
        this.valueListDecorator.reset();
        this.varDomainDecorator.reset();
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent event) {
        this.valueListDecorator.eventProcess(event);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent event) {
        this.valueListDecorator.eventProcess(event);
    }

    /**
     * Events whose static type is only Event resolve to this overload and are dropped.
     */
    public void eventProcess(fr.inria.oadymppac.parsing.event.Event event) {
    }

    public fr.inria.oadymppac.parsing.info.ValueListInfo getValueList() {
        return this.info.getValueList();
    }

    public void setValueList(fr.inria.oadymppac.parsing.info.ValueListInfo valueList) {
        this.info.setValueList(valueList);
    }

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent event) {
        this.varDomainDecorator.eventProcess(event);
    }

    public fr.inria.oadymppac.parsing.info.VarDomainInfo getVarDomain() {
        return this.info.getVarDomain();
    }

    public void setVarDomain(fr.inria.oadymppac.parsing.info.VarDomainInfo varDomain) {
        this.info.setVarDomain(varDomain);
    }
}
