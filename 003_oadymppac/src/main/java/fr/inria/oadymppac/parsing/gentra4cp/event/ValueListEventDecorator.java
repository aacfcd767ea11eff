package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an ValueList.
 *
 * {@link ValueListListenerDecoratorImpl}
 * {@link ValueListProvider}
 * {@link InfoDecorator}
 */
public interface ValueListEventDecorator extends InfoDecorator,
                                                 ValueListProvider {
}
