package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event in parsing on Constraints
 * <p>
 * 
 */
public interface ConstraintEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(ConstraintEvent event);
}
