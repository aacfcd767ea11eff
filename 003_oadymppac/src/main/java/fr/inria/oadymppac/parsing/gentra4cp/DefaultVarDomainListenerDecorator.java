/*
 * Concrete variable-domain listener decorator that only passes its VarDomainProvider to the
 * inherited constructor, adding nothing else.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultVarDomainListenerDecorator
    extends fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainListenerDecoratorImpl {
    public DefaultVarDomainListenerDecorator(
        fr.inria.oadymppac.parsing.info.VarDomainProvider varDomainProvider) {
        super(varDomainProvider);
    }
}
