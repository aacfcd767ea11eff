/*
 * Combines the info-decorator and explanation-list-provider contracts into one type, adding no
 * members of its own.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.ExplanationListProvider;

public interface ExplanationListListenerDecorator extends InfoDecorator, ExplanationListProvider {

}
