/*
 * Adds a get/set pair for a misc string to the variable-misc element contract, with a placeholder
 * default.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDVariableMiscElement;

public interface VariableMiscAttributes extends DTDVariableMiscElement {
    static final String MISC_NONE = "- NO VARIABLE MISC -";

    // Getter and Setter
    String getMisc();
    void setMisc(String misc);

}
