package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BreakPointAttributes;

/**
 * Describe a debugging event that intend to stop the processing to see the current status of the driver
 * <p> 
 *
 */
public interface BreakPointEvent extends BreakPointAttributes, Event
{        
}
