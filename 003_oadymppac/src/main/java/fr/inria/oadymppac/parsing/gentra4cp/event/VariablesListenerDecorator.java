package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.VariablesProvider;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an Variables.
 *
 * {@link VariablesListenerDecoratorImpl}
 * {@link VariablesProvider}
 * {@link InfoDecorator}
 */
public interface VariablesListenerDecorator extends InfoDecorator,
                                                    VariablesProvider {
}
