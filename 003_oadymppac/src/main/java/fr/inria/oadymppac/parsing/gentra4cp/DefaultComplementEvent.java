package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEvent;

/**
 * 
 * <p>
 * DefaultComplementEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultComplementEvent
    extends EventImpl implements ComplementEvent {
    
    /**
     * No complex information
     */
    public Info getInfo() throws CloneNotSupportedException {
        // Always null, because a complement has no info object. Callers of getInfo must accept
        // null.
        return (Info) null;
    }
}
