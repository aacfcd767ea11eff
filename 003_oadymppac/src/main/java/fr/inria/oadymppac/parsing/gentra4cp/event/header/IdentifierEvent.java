package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.IdentifierAttributes;

/**
 * Identifier header event; when no identifier is given, IDENTIFIER_NONE from the inherited
 * attributes stands in for the value.
 */
public interface IdentifierEvent
            extends IdentifierAttributes,
                    Event {

    /**
     * Returns the identifier.
     * @return the identifier.
     */
    public String getIdentifier();

    /**
     * Set the identifier.
     * @param identifier identifier.
     */
    public void setIdentifier(final String identifier);

}
