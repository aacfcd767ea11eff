package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BackToAttributes;

/**
 * Contains the information of the GenTra4CP {@link fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent}.
 */
public class BackToInfo extends EventAttributesInfo
     implements BackToAttributes,
                DeltaListProvider,
                StateProvider,
                Cloneable {

  /*--------------------------------------------------------------------------*/
  /**
   * Node returned.
   */
  protected String node;
  /**
   * Node before time returned.
   */
  protected String nodeBefore;
  /**
   * Event delta list information.
   */
  protected DeltaListInfo deltaList;
  /**
   * Event state information.
   */
  protected StateInfo state;

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the node returned.
   * @return the node returned.
   */
  public String getNode() {
    return this.node;
  }

  /**
   * Set the node returned.
   * @param node node after time returned.
   */
  public void setNode(final String node) {
    this.node = node;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the nodeBefore returned.
   * @return the nodeBefore returned.
   */
  public String getNodeBefore() {
    return this.nodeBefore;
  }

  /**
   * Set the nodeBefore returned.
   * @param nodeBefore nodeBefore after time returned.
   */
  public void setNodeBefore(final String nodeBefore) {
    this.nodeBefore = nodeBefore;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance instead of calling super.clone, so every field must be copied by
    // hand below.
    BackToInfo info = new BackToInfo();
    // Copies the inherited event attributes before this class adds its own fields.
    clone(info);
    // Both node strings are immutable and can be shared between the original and the copy.
    info.setNode(this.node);
    info.setNodeBefore(this.nodeBefore);
    // Delta list and state are cloned deeply; a null field stays null in the copy.
    if (this.deltaList != null)
      info.setDeltaList((DeltaListInfo)this.deltaList.clone());
    if (this.state != null)
      info.setState((StateInfo)this.state.clone());
    return info;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the delta list information.
   * @return the delta list information.
   */
  @Override
  public DeltaListInfo getDeltaList() {
    return this.deltaList;
  }

  /**
   * Set the delta list information.
   * @param deltaList delta list information.
   */
  @Override
  public void setDeltaList(final DeltaListInfo deltaList) {
    this.deltaList = deltaList;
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
}
