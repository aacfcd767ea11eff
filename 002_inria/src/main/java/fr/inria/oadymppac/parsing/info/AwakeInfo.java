/*
 * Holds the data of an awake event: a constraint identifier plus optional update and state child
 * elements, each reachable through its provider interface. clone builds a fresh instance, copies
 * the inherited event data through clone(awakeInfo), shares the constraint string, and deep-copies
 * each child that is present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AwakeAttributes;

/**
 * Information about a "Awake" element event
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AwakeAttributes
 * @see fr.inria.oadymppac.parsing.info.UpdateProvider
 * @see fr.inria.oadymppac.parsing.info.StateProvider
 * @see fr.inria.oadymppac.parsing.info.EventInfo
 */
public class AwakeInfo extends EventInfo implements AwakeAttributes,
    UpdateProvider, StateProvider, Cloneable {
    public static final int INFO_TYPE = 3;

    /**
     * The constraint attribute
     */
    protected String constraint;
    
    /**
     * The update child element
     */
    protected UpdateInfo update;
    
    /**
     * The state child element
     */
    protected StateInfo state;
    
    public int getInfoType() {
        return INFO_TYPE;
    }
    
    
    public Object clone() throws CloneNotSupportedException {
        // The value returned by the parent clone is discarded. The copy is built explicitly below.
        super.clone();
        AwakeInfo awakeInfo = new AwakeInfo();
        clone(awakeInfo);
        awakeInfo.setConstraint(constraint);
        
        // Absent children stay null in the copy, and present ones are cloned rather than shared.
        // Changing the copy's update or state therefore leaves the original untouched.
        if (update != null) {
            awakeInfo.setUpdate((UpdateInfo) update.clone());
        }
        
        if (state != null) {
            awakeInfo.setState((StateInfo) state.clone());
        }
        return awakeInfo;
    }
    
    public String getConstraint() {
        return constraint;
    }
    
    public void setConstraint(String cst) {
        constraint = cst;
    }
    
    public UpdateInfo getUpdate() {
        return update;
    }
    
    public void setUpdate(UpdateInfo update) {
        this.update = update;
    }

    public StateInfo getState() {
        return state;
    }

    public void setState(StateInfo state) {
        this.state = state;
    }
}
