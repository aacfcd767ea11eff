/*
 * Explanation-list listener decorator that adds no behaviour and passes the given provider
 * straight to the inherited constructor.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ExplanationListProvider;

public class DefaultExplanationListListenerDecorator
    extends ExplanationListListenerDecoratorImpl {

    public DefaultExplanationListListenerDecorator (ExplanationListProvider _provider) {
	super(_provider);
    }
}
