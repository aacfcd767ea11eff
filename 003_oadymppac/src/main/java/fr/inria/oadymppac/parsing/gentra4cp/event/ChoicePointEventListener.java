package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event in parsing on ChoicePoint
 * <p>
 * 
 */
public interface ChoicePointEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(ChoicePointEvent event);
}
