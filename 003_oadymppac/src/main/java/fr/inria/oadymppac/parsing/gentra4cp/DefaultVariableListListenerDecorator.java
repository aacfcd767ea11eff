/*
 * Concrete variable-list listener decorator that only passes its VariableListProvider to the
 * inherited constructor, adding nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultVariableListListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.VariableListListenerDecoratorImpl {
    public DefaultVariableListListenerDecorator(
        fr.inria.oadymppac.parsing.info.VariableListProvider variableListProvider) {
        super(variableListProvider);
    }
}
