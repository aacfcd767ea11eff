/*
 * Declares a stage event that is reported with the event type "RESUME".
 */
package fr.inria.oadymppac.solver;

public interface
ResumeStage
       extends StageEvent {

public static final String
EVENT_TYPE = "RESUME";

}
