package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintListProvider;

/**
 * 
 * <p>
 * DefaultConstraintListListenerDecorator is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultConstraintListListenerDecorator
    extends ConstraintListListenerDecoratorImpl {
    
    public DefaultConstraintListListenerDecorator(ConstraintListProvider provider) {
        // This only passes the provider up; all list handling comes from
        // ConstraintListListenerDecoratorImpl.
        super(provider);
    }
}
