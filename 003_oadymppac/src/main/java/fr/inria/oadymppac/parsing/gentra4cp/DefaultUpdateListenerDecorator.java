/*
 * Concrete update listener decorator that only passes its UpdateProvider to the inherited
 * constructor, adding nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultUpdateListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListenerDecoratorImpl {
    public DefaultUpdateListenerDecorator(
        fr.inria.oadymppac.parsing.info.UpdateProvider updateProvider) {
        super(updateProvider);
    }
}
