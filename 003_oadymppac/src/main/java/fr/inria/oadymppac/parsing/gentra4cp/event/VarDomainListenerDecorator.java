package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an VarDomain.
 *
 * {@link VarDomainListenerDecoratorImpl}
 * {@link VarDomainProvider}
 * {@link InfoDecorator}
 */
public interface VarDomainListenerDecorator extends InfoDecorator,
                                                    VarDomainProvider {
}
