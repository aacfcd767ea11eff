package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.ContributorAttributes;

/**
 * Contributor header event; when no contributor is given, CONTRIBUTOR_NONE from the inherited
 * attributes stands in for the value.
 */
public interface ContributorEvent
            extends ContributorAttributes,
                    Event {

    /**
     * Returns the contributor.
     * @return the contributor.
     */
    public String getContributor();
    
    /**
     * Set the contributor.
     * @param contributor contributor.
     */
    public void setContributor(final String contributor);
}
