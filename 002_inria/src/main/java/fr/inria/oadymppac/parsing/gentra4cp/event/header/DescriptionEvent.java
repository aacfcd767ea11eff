/*
 * Header event carrying a free-text description string, joining the description attributes to the
 * generic Event contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.DescriptionAttributes;

/**
 * CopyOfFasterEventListenerManager.fireEvent routes events whose type code equals EVENT_TYPE here,
 * casting them to this interface.
 */
public interface DescriptionEvent
 extends DescriptionAttributes, Event {
 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 45 ;

 // Data Accessor ========================================================> 

         String getDescription()  ;
 
 // ============ TABLE TO Description ===================================>

   void setDescription(String description)                 
                                   ;
                                   
} // Interface
