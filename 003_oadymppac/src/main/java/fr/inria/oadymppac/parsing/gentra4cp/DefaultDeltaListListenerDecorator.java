package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;

/**
 * 
 * <p>
 * DefaultDeltaListListenerDecorator is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultDeltaListListenerDecorator
    extends DeltaListListenerDecoratorImpl {

    public DefaultDeltaListListenerDecorator(DeltaListProvider provider) {
        // This only passes the provider up; all handling comes from
        // DeltaListListenerDecoratorImpl.
        super(provider);
    }
}
