/*
 * Adds variable and status string accessors to the update element contract, with marker strings
 * for when either is absent.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDUpdateElement;

public interface UpdateAttributes extends DTDUpdateElement {
    static final String VARIABLE_NONE = "- NO VARIABLE PROVIDED -";
    static final String STATUS_NONE = "- NO STATUS -";

    String getVariable();
    void setVariable(String var);
    String getStatus();
    void setStatus(String sts);
}
