package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintsProvider;

/**
 * 
 * <p>
 * DefaultConstraintsListenerDecorator is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultConstraintsListenerDecorator
    extends ConstraintsListenerDecoratorImpl {
    
    public DefaultConstraintsListenerDecorator(ConstraintsProvider provider) {
        // This only passes the provider up; all handling comes from
        // ConstraintsListenerDecoratorImpl.
        super(provider);
    }
}
