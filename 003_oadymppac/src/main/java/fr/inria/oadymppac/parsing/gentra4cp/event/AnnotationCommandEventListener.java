package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Allows to react to an event on annotation command on a gent4cp parser.
 * This interface is implemented by the client to react to events.
 * <p>
 * 
 */
public interface AnnotationCommandEventListener extends EventListener
{  
    /** 
     * On event reception
     */
    public abstract void eventProcess(AnnotationCommandEvent event);
}
