/*
 * Header event carrying a java.util.Date, joining the date attributes to the generic Event
 * contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.DateAttributes;

import java.util.Date;

/**
 * EVENT_TYPE must equal what getEventType returns, or the cast in
 * CopyOfFasterEventListenerManager.fireEvent's DateEvent branch fails.
 */
public interface DateEvent
 extends DateAttributes, Event {
 // Inherit Event Interface Constant
    static final int EVENT_TYPE = 44 ;

 // Data Accessor ======================================================= >

  Date getDate();

 // ============ TABLE Date  ============================================


   void setDate(Date date);

 // ======================================================================

} // Interface
