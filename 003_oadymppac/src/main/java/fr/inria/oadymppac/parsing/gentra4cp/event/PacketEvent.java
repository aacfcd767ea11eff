package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PacketAttributes;

/**
 * Event representing a provide of a packet of events
 * defined by the (yet) covered part of the search tree.
 * @see PacketAttributes
 */

public interface PacketEvent extends PacketAttributes, Event {

}
