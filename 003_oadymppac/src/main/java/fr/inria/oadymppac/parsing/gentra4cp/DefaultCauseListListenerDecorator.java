package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.CauseListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.CauseListProvider;

/**
 * 
 * <p>
 * DefaultCauseListListenerDecorator is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultCauseListListenerDecorator
    extends CauseListListenerDecoratorImpl {
    
    public DefaultCauseListListenerDecorator(CauseListProvider provider) {
        // This only passes the provider up; all behaviour comes from
        // CauseListListenerDecoratorImpl.
        super(provider);
    }
}
