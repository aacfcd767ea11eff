package fr.inria.oadymppac.solver;

/**
 * Second level event class SOLVED. This element cannot be changed by any
 * constraint.
 * 
 * @see Constraint#getStatus
 */
public interface Solved extends ConstraintEvent{

    /** Event type. */
    String EVENT_TYPE = "SOLVED";
  }
