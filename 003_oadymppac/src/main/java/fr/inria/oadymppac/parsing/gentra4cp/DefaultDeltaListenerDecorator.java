package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaProvider;

/**
 * 
 * <p>
 * DefaultDeltaListenerDecorator is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultDeltaListenerDecorator
    extends DeltaListenerDecoratorImpl {

    public DefaultDeltaListenerDecorator(DeltaProvider provider) {
        // This only passes the provider up; all handling comes from DeltaListenerDecoratorImpl.
        super(provider);
    }

}
