package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to a break point event
 * <p>
 * 
 */
public interface BreakPointEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(BreakPointEvent event);
}
