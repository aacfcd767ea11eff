/*
 * Joins the info-decorator and state-provider contracts without declaring members.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.InfoDecorator;
import fr.inria.oadymppac.parsing.info.StateProvider;

public interface StateListenerDecorator extends InfoDecorator, StateProvider {

}
