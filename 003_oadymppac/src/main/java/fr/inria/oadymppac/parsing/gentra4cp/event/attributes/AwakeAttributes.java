package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDAwakeElement;

/**
 * The tag <b><awake:constraint></b> registers the awake constraint,
 * that is actually on the state production step - constraint which is
 * running is now awaken.
 * <p> It has unique simple string attribute - the awaken constraint on the step.
 * @see AwakeConstraint
 * @see PostConstraint
 * @see RejectConstraint
 * @see RemoveConstraint
 * @see RestoreConstraint
 * @see ScheduleConstraint
 * @see SolvedConstraint
 * @see SuspendConstraint
 * @see awake:constraint
 * @see post:constraint
 * @see reject:constraint
 * @see remove:constraint
 * @see restore:constraint
 * @see schedule:constraint
 * @see solved:constraint
 * @see suspend:constraint
 */
public interface AwakeAttributes
     extends DTDAwakeElement
{
  /**
   * The constraint used instead of the absence of awake step.
   */
  public final static String CONSTRAINT_NONE = "- NO AWAKE CONSTRAINT -";

  /**
   * Returns the awaken step. Can't be empty.
   * @return the awaken step
   */
  public String getConstraint ();

  /**
   * Sets the awaken step.
   * @param constraint the awaken step
   */
  public void setConstraint ( final String constraint );
}
