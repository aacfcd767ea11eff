/*
 * Header event carrying a rights string, joining the rights attributes to the generic Event
 * contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.RightsAttributes;

/**
 * EVENT_TYPE picks this interface's delivery branch in CopyOfFasterEventListenerManager.fireEvent.
 */
public interface RightsEvent
 extends RightsAttributes, Event {
 // Inherit Event Interface Constant
 static final int EVENT_TYPE = 49 ;

 // Data Accessor ======================================================= >
 
 String getRights();
  
  // ============ TABLE Rights ===========================
 
 void setRights(String rights);         
 
// ================================================================
} // Interface
