package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * An interface to handle packets of events, which are set to 
 * represent collections of GenTra solver activities.
 * @see PacketEvent
 */

public interface PacketEventListener extends EventListener {
  /**
   * To describe how to react when a packet of events comes 
   * by the parser as event.
   * @param event the event describing a packet.
   */
	public void eventProcess(PacketEvent event);

}
