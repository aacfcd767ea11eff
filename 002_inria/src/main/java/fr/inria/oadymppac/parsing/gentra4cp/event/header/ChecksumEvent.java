/*
 * Header event carrying a checksum string, combining the checksum attributes with the generic
 * Event contract and a fixed type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.ChecksumAttributes;

/**
 * EVENT_TYPE is the case label that CopyOfFasterEventListenerManager.fireEvent switches on before
 * casting to this interface.
 */
public interface ChecksumEvent
 extends ChecksumAttributes, Event {
 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 41 ;
  
 // Data Accessor ======================================================= >

  String getChecksum();

 // ============================ EVENT SET =====s==========================

   void setChecksum(String checksum);

} // Interface
