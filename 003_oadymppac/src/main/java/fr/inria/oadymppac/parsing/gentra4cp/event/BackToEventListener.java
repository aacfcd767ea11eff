package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an "back to" event (semantic structure)
 * <p>
 * 
 */
public interface BackToEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(BackToEvent event);
}
