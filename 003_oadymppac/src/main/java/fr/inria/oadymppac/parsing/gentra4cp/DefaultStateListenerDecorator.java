/*
 * Concrete state-listener decorator that only passes its StateProvider to the inherited
 * constructor and adds no behaviour.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultStateListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl {
    public DefaultStateListenerDecorator(
        fr.inria.oadymppac.parsing.info.StateProvider stateProvider) {
        super(stateProvider);
    }
}
