/*
 * Adds no members to DefaultUpdateEvent; it only gives a distinct type.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;

public class InvalidNewConstraintUpdateEvent extends DefaultUpdateEvent implements
		UpdateEvent {

}
