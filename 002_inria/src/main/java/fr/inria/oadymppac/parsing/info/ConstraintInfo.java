/*
 * Holds a constraint element: six string attributes (identifier, name, external, internal, origin,
 * status) plus optional update-list and variables children. It extends BasicInfo directly, so
 * construction adds one to BasicInfo.created, and there is no inherited event data to copy. clone
 * copies the six strings by reference into a new instance and deep-copies each child that is
 * present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintAttributes;

/**
 * Information element about a "constraint" element.
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintAttributes
 * @see fr.inria.oadymppac.parsing.info.UpdateListProvider
 * @see fr.inria.oadymppac.parsing.info.VariablesProvider
 * @see fr.inria.oadymppac.parsing.info.BasicInfo
 */
public class ConstraintInfo extends BasicInfo implements ConstraintAttributes,
    UpdateListProvider, VariablesProvider, Cloneable {
    public static final int INFO_TYPE = 11;

    /**
     * The identifier attribute
     */
    protected String identifier;

    /**
     * The name attribute
     */
    protected String name;

    /**
     * The external attribute
     */
    protected String external;

    /**
     * The internal attribute
     */
    protected String internal;

    /**
     * The origin attribute
     */
    protected String origin;

    /**
     * The status attribute
     */
    protected String status;

    /**
     * The updateList child element
     */
    protected UpdateListInfo updateList;

    /**
     * The variables child element
     */
    protected VariablesInfo variables;

    public int getInfoType() {
        return INFO_TYPE;
    }

    public String getExternal() {
        return external;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getInternal() {
        return internal;
    }

    public String getName() {
        return name;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    /**
     * The parameter name ident differs from the field it sets, identifier.
     */
    public void setIdentifier(String ident) {
        this.identifier = ident;
    }

    public void setInternal(String internal) {
        this.internal = internal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * The parameter orig is stored in the origin field.
     */
    public void setOrigin(String orig) {
        this.origin = orig;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object clone() throws CloneNotSupportedException {
        // BasicInfo.clone adds one to the cloned counter and returns null. That null is ignored,
        // and the copy is assembled field by field below.
        super.clone();
        // Constructing the copy adds one to BasicInfo.created. One clone call therefore raises
        // both counters by one, before counting any increments from the child clones.
        ConstraintInfo constaintInfo = new ConstraintInfo();
        // The string attributes are shared with the original rather than copied. Both objects see
        // the same String values.
        constaintInfo.setIdentifier(identifier);
        constaintInfo.setName(name);
        constaintInfo.setInternal(internal);
        constaintInfo.setExternal(external);
        constaintInfo.setOrigin(origin);
        constaintInfo.setStatus(status);

        // The update list and the variables are cloned only when present. A null child stays null
        // in the copy, and a present child gets its own copy, so later changes to it do not reach
        // the original.
        if (updateList != null) {
            constaintInfo.setUpdateList((UpdateListInfo) updateList.clone());
        }

        if (variables != null) {
            constaintInfo.setVariables((VariablesInfo) variables.clone());
        }

        return constaintInfo;
    }

    public UpdateListInfo getUpdateList() {
        return updateList;
    }

    public void setUpdateList(UpdateListInfo updateList) {
        this.updateList = updateList;
    }

    public VariablesInfo getVariables() {
        return variables;
    }

    public void setVariables(VariablesInfo variables) {
        this.variables = variables;
    }
}
