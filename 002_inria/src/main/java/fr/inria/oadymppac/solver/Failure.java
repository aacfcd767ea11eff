/*
 * Declares a search node that is reported with the event type "FAILURE".
 */
package fr.inria.oadymppac.solver;

public interface
Failure
       extends SearchNode {

public static final String
EVENT_TYPE = "FAILURE";

}
