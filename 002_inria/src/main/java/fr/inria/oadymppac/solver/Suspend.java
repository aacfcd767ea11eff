package fr.inria.oadymppac.solver;

/**
 * First level event class SUSPEND. This element cannot be changed by any
 * constraint; it is supported for debugging propose only.
 * 
 * @see Constraint#getStatus
 */
public interface Suspend extends ConstraintEvent{

    /** Event type. */
    String EVENT_TYPE = "SUSPEND";
  }
