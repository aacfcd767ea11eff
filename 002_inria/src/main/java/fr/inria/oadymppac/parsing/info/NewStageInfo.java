/*
 * Describes a new stage under type code 20, made of an identifier, a name, a detail, an array of
 * references, an optional state and an optional stage comment. clone fills a fresh instance
 * through inherited helpers and shares the strings. It passes the references array through the
 * inherited one-argument clone, and clones the state and comment only when they are present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewStageAttributes;

public class NewStageInfo
  extends EventInfo 
  implements 
    NewStageAttributes,
    StateProvider,
    StageCommentProvider,
    Cloneable
{

  public static final int INFO_TYPE 		= 20;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  protected String	identifier;
  protected String	name;
  /**
   * The setter keeps the caller's array itself, so later changes to its elements show through
   * getReferences.
   */
  protected String[] references;
  protected String detail;
  protected StateInfo state;
  protected StageCommentInfo comment;
  /**
   * @see Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    super.clone();
    NewStageInfo clone = new NewStageInfo();
    clone(clone);
    clone.setIdentifier(identifier);
    clone.setName(name);
    // The helper's result is cast to String[], so for this argument it must return an array of
    // that type, or a ClassCastException follows.
    clone.setReferences((String[])clone(references));
    clone.setDetail(detail);
    if (state != null) {
      clone.setState((StateInfo)state.clone());
    }
    // Null when the stage has no comment, and the copy then has none either.
    if (comment != null) {
      clone.setComment((StageCommentInfo)comment.clone());
    }
    return clone;
  }
  

  public String getDetail() {
    return detail;
  }

  public void setDetail(String string) {
    detail = string;
  }

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String string) {
    identifier = string;
  }

  public String getName() {
    return name;
  }

  public void setName(String string) {
    name = string;
  }

  public String[] getReferences() {
    return references;
  }

  public void setReferences(String[] strings) {
    references = strings;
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
   * @return the comment
   */
  public StageCommentInfo getComment()
  {
    return comment;
  }

  /**
   * @param comment the comment to set
   */
  public void setComment(StageCommentInfo comment)
  {
    this.comment = comment;
  }

}
