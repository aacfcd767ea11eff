package fr.inria.oadymppac.solver;

/**
 * Second level event class SCHEDULE. This element cannot be changed by any
 * constraint.
 * 
 * @see Constraint#getStatus
 */
public interface Schedule extends ConstraintEvent{

    /** Event type. */
    String EVENT_TYPE = "SCHEDULE";

    /**
     * Actions and update carried by this schedule event; no rule on null or empty arrays is set
     * here.
     */
    public String[] getActions();
    public void setActions(String[] actions);
    public Update getUpdate();
    public void setUpdate(Update update); 

  }
