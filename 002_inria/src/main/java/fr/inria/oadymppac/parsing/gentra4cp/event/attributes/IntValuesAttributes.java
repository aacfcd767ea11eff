/*
 * Get/set contract for an int array, with an empty-array default constant.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

public interface IntValuesAttributes {
    static final int[] INT_VALUES_NONE = new int[0];
    int[] getValues();
    void setValues(int[] values);
}
