package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PostAttributes;

/**
 * An event that posts a constraint, with an optional solver state.
 */
public class PostInfo
  extends EventInfo 
  implements PostAttributes, StateProvider, Cloneable
{
  public static final int INFO_TYPE 		= 23;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  protected String constraint;
  protected StateInfo state;

  //
  // Getter / Setter
  //
  /**
   * @return the constraint
   */
  public String getConstraint()
  {
    return constraint;
  }

  /**
   * @param cst the constraint to set
   */
  public void setConstraint(String cst)
  {
    constraint = cst;
  }

  /**
   * @see Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    super.clone();
    PostInfo clone = new PostInfo();
    clone(clone);
    clone.setConstraint(constraint);
    if (state != null) {
      clone.setState((StateInfo)state.clone());
    }
    return clone;
  }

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

}
