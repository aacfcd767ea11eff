/*
 * Header event carrying a contributor string, combining the contributor attributes with the
 * generic Event contract and a fixed type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.ContributorAttributes;

/**
 * Its EVENT_TYPE constant selects the ContributorEvent branch in
 * CopyOfFasterEventListenerManager.fireEvent, where the event is cast to this type.
 */
public interface ContributorEvent
 extends ContributorAttributes, Event {
 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 42 ;

 // Data Accessor ======================================================= >

      String getContributor();

 // ============================ EVENT SET ============================== 


   void setContributor(String contributor);
                  
} // Interface
