/*
 * Holds a choicepoint control event: a node, its name, and optional state and
 * choice-constraint-list children. clone creates a new instance, copies the inherited event data
 * through clone(choicePointInfo), shares the two node strings, and deep-copies the state and the
 * constraint list when each is present. The list's own clone decides how its contained constraints
 * are copied.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoicePointAttributes;

/**
 * Information element about a "choicepoint" trace control event.
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoicePointAttributes
 * @see fr.inria.oadymppac.parsing.info.StateProvider
 * @see fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider
 * @see fr.inria.oadymppac.parsing.info.EventInfo
 */
public class ChoicePointInfo extends EventInfo implements ChoicePointAttributes,
    StateProvider, ChoiceConstraintListProvider, Cloneable {
    public static final int INFO_TYPE = 10;
    
    /**
     * The node attribute
     */
    protected String node;
    
    /**
     * The nodeName attribute
     */
    protected String nodeName;
    
    /**
     * The state child element
     */
    protected StateInfo state;
    
    /**
     * The choiceConstraintList child element
     */
    protected ChoiceConstraintListInfo choiceConstraintList;
    
    private String buffer;

    public int getInfoType() {
        return INFO_TYPE;
    }
    
    public String getNode() {
        return node;
    }
    
    public void setNode(String node) {
        this.node = node;
    }
    
    

    public Object clone() throws CloneNotSupportedException {
        // The result of the parent clone is discarded. The copy returned is the one constructed on
        // the next line.
        super.clone();
        ChoicePointInfo choicePointInfo = new ChoicePointInfo();
        clone(choicePointInfo);
        choicePointInfo.setNode(node);
        choicePointInfo.setNodeName(nodeName);
        
        // Children that are absent stay null in the copy. Present children are cloned rather than
        // shared, so editing the copy's state or list leaves this instance unchanged.
        if (state != null) {
            choicePointInfo.setState((StateInfo) state.clone());
        }
        
        if (choiceConstraintList != null) {
            // The cast is safe because ChoiceConstraintListInfo.clone always returns a new
            // ChoiceConstraintListInfo.
            choicePointInfo.setChoiceConstraintList((ChoiceConstraintListInfo) choiceConstraintList.clone());
        }
        
        return choicePointInfo;
    }
    
    public StateInfo getState() {
        return state;
    }
    
    public void setState(StateInfo state) {
        this.state = state;
    }
    
    public String getNodeName() {
        return nodeName;
    }
    
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public ChoiceConstraintListInfo getChoiceConstraintList() {
        return choiceConstraintList;
    }

    public void setChoiceConstraintList(ChoiceConstraintListInfo choiceConstraintList) {
        this.choiceConstraintList = choiceConstraintList;
    }
}
