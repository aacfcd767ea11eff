package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RejectAttributes;

/**
 * An event that rejects a constraint, with an optional solver state.
 */
public class RejectInfo
  extends EventInfo 
  implements RejectAttributes, StateProvider, Cloneable
{
  public static final int INFO_TYPE 		= 26;
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
	
  protected String constraint;
  protected StateInfo state;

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
    RejectInfo clone = new RejectInfo();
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
