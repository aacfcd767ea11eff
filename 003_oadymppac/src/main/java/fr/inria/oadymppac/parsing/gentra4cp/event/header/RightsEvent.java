package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.RightsAttributes;

/**
 * Rights header event; when no rights are given, RIGHTS_NONE from the inherited attributes stands
 * in for the value.
 */
public interface RightsEvent
            extends RightsAttributes,
                    Event {

    /**
     * Returns the rights.
     * @return the rights.
     */
    public String getRights();

    /**
     * Set the rights.
     * @param rights rights.
     */
    public void setRights(final String rights);
}
