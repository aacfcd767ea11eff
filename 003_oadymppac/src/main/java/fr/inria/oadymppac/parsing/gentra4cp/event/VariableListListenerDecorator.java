/*
 * Declares a listener decorator that also provides a variable list through VariableListProvider.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.VariableListProvider;

public interface VariableListListenerDecorator extends InfoDecorator,
                                                       VariableListProvider {
}
