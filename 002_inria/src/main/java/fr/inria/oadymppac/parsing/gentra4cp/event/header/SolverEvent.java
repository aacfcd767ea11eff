/*
 * Header event carrying a solver string, joining the solver attributes to the generic Event
 * contract under its own type code.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.SolverAttributes;

/**
 * Events reporting type code EVENT_TYPE are cast to this interface and delivered by
 * CopyOfFasterEventListenerManager.fireEvent.
 */
public interface SolverEvent
 extends SolverAttributes, Event {
 // Inherit Event Interface Constant
 static final int EVENT_TYPE = 50 ;

// Data Accessor ========================================================> 

 String getSolver();
  
 // ============ TABLE SOLVER  ===========================================

 void setSolver(String solver);                  
 
// ======================================================================
} // Interface
