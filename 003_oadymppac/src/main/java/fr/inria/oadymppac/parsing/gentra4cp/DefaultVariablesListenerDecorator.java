/*
 * Concrete variables listener decorator that only passes its VariablesProvider to the inherited
 * constructor, adding nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultVariablesListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.VariablesListenerDecoratorImpl {
    public DefaultVariablesListenerDecorator(
        fr.inria.oadymppac.parsing.info.VariablesProvider variablesProvider) {
        super(variablesProvider);
    }
}
