package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ReduceAttributes;

/**
 * A reduction event naming the variable, the constraint and the algorithm involved. It can also
 * carry an update, a domain, a delta, a list of explanations and a state, each of which may be
 * absent.
 */
public class ReduceInfo
  extends EventInfo 
  implements ReduceAttributes, 
  UpdateProvider,
  StateProvider,
  DeltaProvider,
  VarDomainProvider,
  ExplanationListProvider,
  Cloneable
{
  public static final int INFO_TYPE 			= 25;
  
  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  protected String variable;
  protected String constraint;
  protected String algorithm;
  protected UpdateInfo update;
  protected StateInfo state;
  protected VarDomainInfo varDomain;
  protected DeltaInfo delta;
  protected ExplanationListInfo explanationList;

  public String getVariable() {
    return variable;
  }

  public void setVariable(String var) {
    variable = var;
  }

  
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
   * @return the algorithm
   */
  public String getAlgorithm()
  {
    return algorithm;
  }

  /**
   * @param algo the algorithm to set
   */
  public void setAlgorithm(String algo)
  {
    algorithm = algo;
  }

  /**
   * @see Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    super.clone();
    ReduceInfo clone = new ReduceInfo();
    clone(clone);
    clone.setVariable(variable);
    clone.setConstraint(constraint);
    clone.setAlgorithm(algorithm);
    if (update != null) {
      clone.setUpdate((UpdateInfo)update.clone());
    }
    if (varDomain != null) {
      clone.setVarDomain((VarDomainInfo)varDomain.clone());
    }
    if (delta != null) {
      clone.setDelta((DeltaInfo)delta.clone());
    }
    if (explanationList != null) {
      clone.setExplanationList((ExplanationListInfo)explanationList.clone());
    }
    if (state != null) {
      clone.setState((StateInfo)state.clone());
    }
    return clone;
  }

  //
  // Getter / Setter
  //
  /**
   * @return the update
   */
  public UpdateInfo getUpdate()
  {
    return update;
  }

  /**
   * @param update the update to set
   */
  public void setUpdate(UpdateInfo update)
  {
    this.update = update;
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

  /**
   * @return the delta
   */
  public DeltaInfo getDelta()
  {
    return delta;
  }

  /**
   * @param delta the delta to set
   */
  public void setDelta(DeltaInfo delta)
  {
    this.delta = delta;
  }

  /**
   * @return the varDomain
   */
  public VarDomainInfo getVarDomain()
  {
    return varDomain;
  }

  /**
   * @param varDomain the varDomain to set
   */
  public void setVarDomain(VarDomainInfo varDomain)
  {
    this.varDomain = varDomain;
  }

  /**
   * @return the explanationList
   */
  public ExplanationListInfo getExplanationList()
  {
    return explanationList;
  }

  /**
   * @param explanationList the explanationList to set
   */
  public void setExplanationList(ExplanationListInfo explanationList)
  {
    this.explanationList = explanationList;
  }

}
