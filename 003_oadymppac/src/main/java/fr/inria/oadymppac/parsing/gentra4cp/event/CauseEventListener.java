package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event on Cause
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.CauseListListenerDecoratorImpl
 * <p>
 * 
 */
public interface CauseEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(CauseEvent event);
}
