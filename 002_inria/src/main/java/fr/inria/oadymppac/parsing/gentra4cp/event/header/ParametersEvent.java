/*
 * Header event carrying run parameters as one string, joining the parameter attributes to the
 * generic Event contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.ParametersAttributes;

/**
 * The listener manager casts events to this interface when their type code equals EVENT_TYPE.
 */
public interface ParametersEvent
 extends ParametersAttributes, Event {

 // Inherit Event Interface Constant

 static final int EVENT_TYPE = 48 ;

// Data Accessor ========================================================> 

      String getParameters();

 // ===========================  EVENT SET ===============================

 void setParameters(String param);
                                   
} // Interface
