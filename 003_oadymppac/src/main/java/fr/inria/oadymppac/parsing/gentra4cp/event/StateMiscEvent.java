/*
 * Event type that carries StateMiscAttributes, with no members beyond the two contracts it
 * extends.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateMiscAttributes;

public interface StateMiscEvent extends StateMiscAttributes, Event {

}
