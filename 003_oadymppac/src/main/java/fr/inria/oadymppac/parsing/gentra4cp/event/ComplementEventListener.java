package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event on complement (feature in the syntactic structure)
 * <p>
 * 
 */
public interface ComplementEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(ComplementEvent event);
}
