package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Listnes the requests on the ChoiceConstraints
 * 
 */
public interface ChoiceConstraintEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(ChoiceConstraintEvent event);
}
