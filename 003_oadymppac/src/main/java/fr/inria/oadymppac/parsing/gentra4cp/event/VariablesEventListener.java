package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Listener definition of all event type
 * used by the lexer parser
 *
 */
public interface VariablesEventListener extends EventListener {
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(VariablesEvent event);
}
