package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEvent;

/**
 * &Eacute;v&egrave;nement de type compl&eacute;ment ; il ne porte aucune
 * information.
 */
public class DefaultComplementEvent
    extends EventImpl
    implements ComplementEvent {

    /**
     * Ne fait rien.
     */
    protected void buildInfo() { }

    /**
     * Donne la valeur de l'événement de type Complément.
     * @return null.
     * @see fr.inria.oadymppac.parsing.event.Event#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException {
        // Always null, because a complement carries no data; listeners only see that it occurred.
        return null;
    }

    /**
     * Fournis le chiffre correspondant au type de l'événement.
     * @return 9.
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        // Fixed type code for complement events.
        return ComplementEvent.EVENT_TYPE;
    }

}
