/*
 * Combines the info-decorator and update-list-provider contracts into one type, adding no members.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;

public interface UpdateListListenerDecorator extends InfoDecorator, UpdateListProvider {

}
