package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDScheduleElement;

/**
 * The tag <b><schedule></b> is registered for several
 * constraints in case of asynchronous engine
 * reading tag <schedule:constraint>; it takes constraint that
 * must be reconsidered and list of constraints to schedule.
 */
public interface ScheduleAttributes
     extends DTDScheduleElement
{
  /**
   * The constraint used instead of the absence of the constraint that must reconsidered.
   * Can't be empty.
   */
  public final static String CONSTRAINT_NONE = "- NO SCHEDULE CONSTRAINT -";
  
  /**
   * The list of actions used instead of the absence of actions.
   * Can't be empty.
   */
  public final static String [] ACTIONS_NONE = new String [] {};
  
  /**
   * The list of actions  separator. Can't be empty.
   */
  public final static String ACTIONS_SEPARATOR = ",;";
  
  /**
   * Returns constraint that must be reconsidered.
   * @return the constraint that must be reconsidered
   */
  public String getConstraint ();
  
  /**
   * Sets constraint that must be reconsidered.
   * @param constraint the constraint that must be reconsidered
   */
  public void setConstraint ( final String constraint );
  
  /**
   * Returns list of actions that must be sheduled.
   * @return the list of actions that must be sheduled.
   */
  public String [] getActions ();

  /**
   * Sets the list of actions that must be sheduled.
   * @param actions the list of actions that must be sheduled
   */
  public void setActions ( final String [] actions );
  
}
