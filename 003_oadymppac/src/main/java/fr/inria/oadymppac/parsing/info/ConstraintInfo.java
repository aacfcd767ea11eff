package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintAttributes;

/**
 * Contains the information of the <i>constraint</i> from the
 * GenTra4CP {@link fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent}.
 */
public class ConstraintInfo extends BasicInfo
     implements ConstraintAttributes,
                UpdateListProvider,
                VariablesProvider,
                Cloneable {

  /*--------------------------------------------------------------------------*/
  /**
   * Constraint internal identifier.
   */
  protected String identifier;
  /**
   * Constraint class name.
   */
  protected String name;
  /**
   * Constraint external description.
   */
  protected String external;
  /**
   * Constraint internal description.
   */
  protected String internal;
  /**
   * Constraint origin.
   */
  protected String origin;
  /**
   * Constraint status.
   */
  protected String status;
  /**
   * Constraint update list information.
   */
  protected UpdateListInfo updateList;
  /**
   * Constraint variables information.
   */
  protected VariablesInfo variables;

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the constraint external description.
   * @return the constraint external description.
   */
  public String getExternal() {
    return this.external;
  }

  /**
   * Returns the constraint internal identifier.
   * @return the constraint internal identifier.
   */
  public String getIdentifier() {
    return this.identifier;
  }

  /**
   * Returns the constraint internal description.
   * @return the constraint internal description.
   */
  public String getInternal() {
    return this.internal;
  }

  /**
   * Returns the constraint class name.
   * @return the constraint class name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Set the constraint external description.
   * @param external constraint external description.
   */
  public void setExternal(final String external) {
    this.external = external;
  }

  /**
   * Set the constraint internal identifier.
   * @param identifier constraint internal identifier.
   */
  public void setIdentifier(final String identifier) {
    this.identifier = identifier;
  }

  /**
   * Set the constraint internal description.
   * @param internal constraint internal description.
   */
  public void setInternal(final String internal) {
    this.internal = internal;
  }

  /**
   * Set the constraint class name.
   * @param name constraint class name.
   */
  public void setName(final String name) {
    this.name = name;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the constraint origin.
   * @return the constraint origin.
   */
  public String getOrigin() {
    return this.origin;
  }

  /**
   * Set the constraint origin.
   * @param origin constraint origin.
   */
  public void setOrigin(final String origin) {
    this.origin = origin;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the constraint status.
   * @return the constraint status.
   */
  public String getStatus() {
    return this.status;
  }

  /**
   * Set the constraint status.
   * @param status constraint status.
   */
  public void setStatus(final String status) {
    this.status = status;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance; the string fields are immutable and are shared with the copy.
    ConstraintInfo info = new ConstraintInfo();
    info.setIdentifier(this.identifier);
    info.setName(this.name);
    info.setInternal(this.internal);
    info.setExternal(this.external);
    info.setOrigin(this.origin);
    info.setStatus(this.status);
    // The update list is cloned deeply when present; otherwise the copy keeps it null.
    if (this.updateList != null)
      info.setUpdateList((UpdateListInfo)this.updateList.clone());
    info.setVariables(this.variables);
    return info;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the update list information.
   * @return the update list information.
   */
  @Override
  public UpdateListInfo getUpdateList() {
    return this.updateList;
  }

  /**
   * Set the update list information.
   * @param updateList update list information.
   */
  @Override
  public void setUpdateList(final UpdateListInfo updateList) {
    this.updateList = updateList;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the constraint variables information.
   * @return the constraint variables information.
   */
  @Override
  public VariablesInfo getVariables() {
    return this.variables;
  }

  /**
   * Set the constraint variables information.
   * @param variables constraint variables information.
   */
  @Override
  public void setVariables(final VariablesInfo variables) {
    this.variables = variables;
  }

  /*--------------------------------------------------------------------------*/
}
