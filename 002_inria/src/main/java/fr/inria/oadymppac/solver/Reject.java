/*
 * Declares a constraint event that is reported with the event type "REJECT".
 */
package fr.inria.oadymppac.solver;

public interface
Reject
       extends ConstraintEvent {

public static final String
EVENT_TYPE = "REJECT";

}
