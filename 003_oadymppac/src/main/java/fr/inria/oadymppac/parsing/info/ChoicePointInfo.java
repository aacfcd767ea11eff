package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoicePointAttributes;

/**
 * Contains the information of the GenTra4CP
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent}.
 */
public class ChoicePointInfo extends EventAttributesInfo
     implements ChoicePointAttributes,
                StateProvider,
                ChoiceConstraintListProvider,
                Cloneable {

  /*--------------------------------------------------------------------------*/
  /**
   * Concerned node (choice point generation).
   */
  protected String node;
  /**
   * Name of the concerned node (choice point generation).
   */
  protected String nodeName;

  /**
   * Event state information.
   */
  protected StateInfo state;

  /**
   * Event choice constraint list information.
   */
  protected ChoiceConstraintListInfo choiceConstraintList;

  private String buffer;

  /*--------------------------------------------------------------------------*/
  /**
   * Default constructor.
   */
  public ChoicePointInfo() { }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the node generating a choice point.
   * @return the node generating a choice point.
   */
  public String getNode() {
    return this.node;
  }

  /**
   * Set the node generating a choice point.
   * @param node node generating a choice point.
   */
  public void setNode(final String node) {
    this.node = node;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance and copies the inherited event attributes first.
    ChoicePointInfo info = new ChoicePointInfo();
    clone(info);
    info.setNode(this.node);
    info.setNodeName(this.nodeName);
    // State and the choice constraint list are cloned deeply; null fields stay null.
    if (this.state != null)
      info.setState((StateInfo)this.state.clone());
    if (this.choiceConstraintList != null)
      info.setChoiceConstraintList((ChoiceConstraintListInfo)this.choiceConstraintList.clone());
    return info;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the state information.
   * @return the state information.
   */
  @Override
  public StateInfo getState() {
    return this.state;
  }

  /**
   * Set the state information.
   * @param state state information.
   */
  @Override
  public void setState(final StateInfo state) {
    this.state = state;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the name of the node generating a choice point.
   * @return the name of the node generating a choice point.
   */
  public String getNodeName() {
    return this.nodeName;
  }

  /**
   * Set the name of the node generating a choice point.
   * @param nodeName name of the node generating a choice point.
   */
  public void setNodeName(final String nodeName) {
    this.nodeName = nodeName;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the list of choice constraints.
   * @return the list of choice constraints.
   */
  public ChoiceConstraintListInfo getChoiceConstraintList() {
    return this.choiceConstraintList;
  }

  /**
   * Set the list of choice constraints.
   * @param choiceConstraintList list of choice constraints.
   */
  public void setChoiceConstraintList(final ChoiceConstraintListInfo choiceConstraintList) {
    this.choiceConstraintList = choiceConstraintList;
  }

  /*--------------------------------------------------------------------------*/
}
