/*
 * Records a failure event under type code 18, made of a node, its name, an optional state and an
 * optional choice-constraint list. clone first passes the fresh instance to the inherited
 * one-argument clone. It then copies the two strings by reference and clones the state and list
 * only when they are present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.FailureAttributes;

public class FailureInfo
  extends EventInfo 
  implements 
    FailureAttributes,
    StateProvider,
    ChoiceConstraintListProvider,
    Cloneable
    
{
  public static final int INFO_TYPE 		= 18;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
  
  public String getNode() {
    return node;
  }

  public void setNode(String string) {
    node = string;
  }
  protected String node;
  protected String nodeName;
  protected StateInfo state;
  /**
   * Null when the failure carries no choice constraints, and the copy then has none either.
   */
  protected ChoiceConstraintListInfo choiceConstraintList;

  /**
   * @see Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    // The value of super.clone() is not used. The copy starts from a new FailureInfo, so any field
    // added to this class needs its own line below.
    super.clone();
    FailureInfo clone = new FailureInfo();
    clone(clone);
    clone.setNode(node);
    clone.setNodeName(nodeName);
    if (state != null) {
      clone.setState((StateInfo)state.clone());
    }
    // Without this null check, calling clone would throw a NullPointerException for a failure that
    // has no choice-constraint list.
    if (choiceConstraintList != null) {
      clone.setChoiceConstraintList((ChoiceConstraintListInfo)choiceConstraintList.clone());
    }
    return clone;
  }

  //
  // Getter / Setter
  //
  /**
   * @return the state
   */
  public StateInfo getState()
  {
    return state;
  }

  /**
   * @param state the state to set
   */
  public void setState(StateInfo state)
  {
    this.state = state;
  }

  /**
   * @return the nodeName
   */
  public String getNodeName()
  {
    return nodeName;
  }

  /**
   * @param nodeName the nodeName to set
   */
  public void setNodeName(String nodeName)
  {
    this.nodeName = nodeName;
  }

  /**
   * @return the choiceConstraintList
   */
  public ChoiceConstraintListInfo getChoiceConstraintList()
  {
    return choiceConstraintList;
  }

  /**
   * @param choiceConstraintList the choiceConstraintList to set
   */
  public void setChoiceConstraintList(
    ChoiceConstraintListInfo choiceConstraintList)
  {
    this.choiceConstraintList = choiceConstraintList;
  }

}
