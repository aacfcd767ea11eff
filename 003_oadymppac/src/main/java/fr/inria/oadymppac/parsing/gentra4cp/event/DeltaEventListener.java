package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event on DeltaInfo
 * <p>
 * 
 */
public interface DeltaEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(DeltaEvent event);
}
