package fr.inria.oadymppac.parsing.gentra4cp.event.header;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.ParametersAttributes;

/**
 * Parameters header event; when no parameters are given, PARAMETERS_NONE from the inherited
 * attributes stands in for the value.
 */
public interface ParametersEvent
            extends ParametersAttributes,
                    Event {

    /**
     * Returns the parameters.
     * @return the parameters.
     */
    public String getParameters();

    /**
     * Set the parameters.
     * @param parameters parameters.
     */
    public void setParameters(final String parameters);
}
