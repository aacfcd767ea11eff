package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;

/**
 * 
 * <p>
 * DefaultChoiceConstraintListListenerDecorator is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultChoiceConstraintListListenerDecorator
    extends ChoiceConstraintListListenerDecoratorImpl {
    
    public DefaultChoiceConstraintListListenerDecorator(ChoiceConstraintListProvider provider) {
        // This only passes the provider up; all list handling comes from
        // ChoiceConstraintListListenerDecoratorImpl.
        super(provider);
    }
}
