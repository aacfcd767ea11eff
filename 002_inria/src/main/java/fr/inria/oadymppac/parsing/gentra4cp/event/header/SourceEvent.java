/*
 * Header event carrying a head-source string, joining the source attributes to the generic Event
 * contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.SourceAttributes;

/**
 * EVENT_TYPE is used as a case label, so no other event interface in the switch may share its
 * value.
 */
public interface SourceEvent
 extends SourceAttributes, Event {

 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 51 ;

 // Data Accessor ======================================================= >
 
 String getHeadSource(); 

 // ============================ EVENT SET =====s==========================
 
 void setHeadSource(String headSource);

// ======================================================================
} // Interface
