/*
 * Holds a cause element: a variable name, a short type code and an optional value list. It extends
 * BasicInfo directly, so creating it adds one to BasicInfo.created. clone copies the two
 * attributes and deep-copies the value list when present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.CauseAttributes;

/**
 * Information element about a "cause" event.
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.CauseAttributes
 * @see fr.inria.oadymppac.parsing.info.ValueListProvider
 * @see fr.inria.oadymppac.parsing.info.BasicInfo
 */
public class CauseInfo extends BasicInfo implements CauseAttributes,
    ValueListProvider, Cloneable {
    public static final int INFO_TYPE = 6;
    
    /**
     * The variable attribute
     */
    protected String variable;
    
    /**
     * The type attribute
     */
    protected short type;
    
    /**
     * The valueList child element
     */
    protected ValueListInfo valueList;
    
    public int getInfoType() {
        return INFO_TYPE;
    }

    
    
    public Object clone() throws CloneNotSupportedException {
        // This reaches BasicInfo.clone, which adds one to the cloned counter and returns null. The
        // null is discarded. Together with the constructor below, one clone raises both created
        // and cloned by one.
        super.clone();
        CauseInfo causeInfo = new CauseInfo();
        causeInfo.setVariable(variable);
        causeInfo.setType(type);
        
        // With no value list, the copy's value list stays null instead of getting an empty one.
        if (valueList != null) {
            causeInfo.setValueList((ValueListInfo) valueList.clone());
        }
        return causeInfo;
    }
    
    public String getVariable() {
        return variable;
    }

    public void setVariable(String ident) {
        variable = ident;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public ValueListInfo getValueList() {
        return valueList;
    }

    public void setValueList(ValueListInfo valueList) {
        this.valueList = valueList;
    }
}
