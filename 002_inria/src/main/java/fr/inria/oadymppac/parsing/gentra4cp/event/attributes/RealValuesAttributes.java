/*
 * Get/set contract for one int value and an int array, each with a not-given default.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

public interface RealValuesAttributes {

    static final int INT_VALUE_NONE = -1;
    static final int[] INT_VALUES_NONE = new int[0];

    int getValue();
    void setValue(int value);
    int[] getValues();
    void setValues(int[] values);

}
