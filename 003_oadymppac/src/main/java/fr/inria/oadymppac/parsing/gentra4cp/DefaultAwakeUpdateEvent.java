/*
 * Adds nothing to DefaultUpdateEvent; only its class tells it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;

public class DefaultAwakeUpdateEvent extends DefaultUpdateEvent implements UpdateEvent {

}
