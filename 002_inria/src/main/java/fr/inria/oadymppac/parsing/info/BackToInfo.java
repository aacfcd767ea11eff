/*
 * Holds a backto control event: the target node, the node reached before it, and optional
 * delta-list and state children. clone creates a new instance, copies the inherited event data
 * through clone(backToInfo), shares both node strings, and deep-copies whichever children are
 * non-null.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BackToAttributes;

/**
 * Information element about a "backto" trace control event.
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BackToAttributes
 * @see fr.inria.oadymppac.parsing.info.DeltaListProvider
 * @see fr.inria.oadymppac.parsing.info.StateProvider
 * @see fr.inria.oadymppac.parsing.info.EventInfo
 */
public class BackToInfo extends EventInfo implements BackToAttributes,
    DeltaListProvider, StateProvider, Cloneable {
    public static final int INFO_TYPE = 4;

    /**
     * The node attribute
     */
    protected String node;

    /**
     * The nodeBefore attribute
     */
    protected String nodeBefore;

    /**
     * The deltaList child element
     */
    protected DeltaListInfo deltaList;
    
    /**
     * The state child element
     */
    protected StateInfo state;
    
    public int getInfoType() {
        return INFO_TYPE;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getNodeBefore() {
        return nodeBefore;
    }

    /**
     * The parameter is named node, but it is stored in nodeBefore, not in node.
     */
    public void setNodeBefore(String node) {
        this.nodeBefore = node;
    }

    public Object clone() throws CloneNotSupportedException {
        // The parent clone's result is ignored. The new instance below is the value returned.
        super.clone();
        BackToInfo backToInfo = new BackToInfo();
        clone(backToInfo);
        backToInfo.setNode(node);
        backToInfo.setNodeBefore(nodeBefore);
        
        // A null delta list or state stays null in the copy. A present one is duplicated through
        // its own clone, so the two objects share no child element.
        if (deltaList != null) {
            backToInfo.setDeltaList((DeltaListInfo) deltaList.clone());
        }
        
        if (state != null) {
            backToInfo.setState((StateInfo) state.clone());
        }
        return backToInfo;
    }

    public DeltaListInfo getDeltaList() {
        return deltaList;
    }

    public void setDeltaList(DeltaListInfo deltaList) {
        this.deltaList = deltaList;
    }
    
    public StateInfo getState() {
        return state;
    }
    
    public void setState(StateInfo state) {
        this.state = state;
    }
}
