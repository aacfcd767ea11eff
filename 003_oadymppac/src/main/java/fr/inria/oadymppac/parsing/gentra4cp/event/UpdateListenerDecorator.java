/*
 * Joins the info-decorator and update-provider contracts without declaring members of its own.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.UpdateProvider;

public interface UpdateListenerDecorator extends InfoDecorator, UpdateProvider {

}
