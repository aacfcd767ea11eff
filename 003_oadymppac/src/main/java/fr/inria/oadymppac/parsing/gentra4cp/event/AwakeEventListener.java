package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an "awake" event (semantic structure)
 * This interface is implemented by the client to react to events.
 * <p>
 * 
 */
public interface AwakeEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(AwakeEvent event);
}
