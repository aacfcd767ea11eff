/*
 * Declares a constraint event that is reported with the event type "REMOVE".
 */
package fr.inria.oadymppac.solver;

public interface
Remove
       extends ConstraintEvent {

public final static String
EVENT_TYPE = "REMOVE";

}
