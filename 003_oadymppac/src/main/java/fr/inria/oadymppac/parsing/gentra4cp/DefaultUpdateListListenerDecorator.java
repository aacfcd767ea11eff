/*
 * Concrete update-list listener decorator that only passes its UpdateListProvider to the inherited
 * constructor, adding nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultUpdateListListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListListenerDecoratorImpl {
    public DefaultUpdateListListenerDecorator(
        fr.inria.oadymppac.parsing.info.UpdateListProvider updateListProvider) {
        super(updateListProvider);
    }
}
