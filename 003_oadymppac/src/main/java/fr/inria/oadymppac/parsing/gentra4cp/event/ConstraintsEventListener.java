package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event in parsing on Constraintss
 * <p>
 * 
 */
public interface ConstraintsEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(ConstraintsEvent event);
}
