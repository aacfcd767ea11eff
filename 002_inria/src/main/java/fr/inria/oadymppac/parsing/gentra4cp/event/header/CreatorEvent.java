/*
 * Header event carrying a creator string, joining the creator attributes to the generic Event
 * contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.CreatorAttributes;

/**
 * fireEvent in CopyOfFasterEventListenerManager matches EVENT_TYPE to cast events to this
 * interface for delivery.
 */
public interface CreatorEvent
 extends CreatorAttributes, Event {
 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 43 ;

 // Data Accessor ======================================================= >

      String getCreator();

 // ============================ EVENT SET ============================== 


   void setCreator(String creator);
                  
} // Interface
