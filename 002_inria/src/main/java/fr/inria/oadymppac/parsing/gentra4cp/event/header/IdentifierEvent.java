/*
 * Header event carrying an identifier string, joining the identifier attributes to the generic
 * Event contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.IdentifierAttributes;

/**
 * The EVENT_TYPE constant serves as a switch case label in
 * CopyOfFasterEventListenerManager.fireEvent, so it must stay unique.
 */
public interface IdentifierEvent
 extends IdentifierAttributes, Event {
 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 47 ;
 
// Data Accessor ========================================================> 

 String getIdentifier();
  
 // ============ TABLE Identifier ====================================

   void setIdentifier(String id);

// =====================================================================
   
} // Interface
