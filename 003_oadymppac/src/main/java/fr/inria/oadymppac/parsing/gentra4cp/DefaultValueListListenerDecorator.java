/*
 * Concrete value-list listener decorator that only passes its ValueListProvider to the inherited
 * constructor, adding nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultValueListListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl {
    public DefaultValueListListenerDecorator(
        fr.inria.oadymppac.parsing.info.ValueListProvider valueListProvider) {
        super(valueListProvider);
    }
}
