/*
 * Declares a constraint event that is reported with the event type "POST".
 */
package fr.inria.oadymppac.solver;

public interface
Post
       extends ConstraintEvent {

public static final String
EVENT_TYPE = "POST";

}
