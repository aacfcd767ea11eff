package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AwakeAttributes;

/**
 * Contains the information of the GenTra4CP {@link fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent}.
 */
public class AwakeInfo extends EventAttributesInfo
     implements AwakeAttributes,
                UpdateProvider,
                StateProvider,
                Cloneable {

  /*--------------------------------------------------------------------------*/
  /**
   * Event constraint.
   */
  protected String constraint;
  /**
   * Event update information.
   */
  protected UpdateInfo update;
  /**
   * Event state information.
   */
  protected StateInfo state;

  /*--------------------------------------------------------------------------*/
  /**
   * Default constructor.
   */
  public AwakeInfo() { }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance instead of calling super.clone, so every field must be copied by
    // hand below.
    AwakeInfo info = new AwakeInfo();
    // Copies the inherited event attributes into the new instance first.
    clone(info);
    // The constraint is a String, which is immutable, so sharing the reference is enough.
    info.setConstraint(this.constraint);
    // Update and state are cloned deeply so the copy never shares them; a null stays null.
    if (this.update != null)
      info.setUpdate((UpdateInfo)this.update.clone());
    if (this.state != null)
      info.setState((StateInfo)this.state.clone());
    return info;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the event constraint.
   * @return the event constraint.
   */
  public String getConstraint() {
    return this.constraint;
  }

  /**
   * Set the event constraint.
   * @param constraint event constraint.
   */
  public void setConstraint(final String constraint) {
    this.constraint = constraint;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the update information.
   * @return the update information.
   */
  @Override
  public UpdateInfo getUpdate() {
    return this.update;
  }

  /**
   * Set the update information.
   * @param update update information.
   */
  @Override
  public void setUpdate(final UpdateInfo update) {
    this.update = update;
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
