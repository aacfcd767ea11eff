package fr.inria.oadymppac.solver;

/**
 * Event for the end of a solver stage.
 */
public interface
EndStage
       extends StageEvent {

public static final String
EVENT_TYPE = "END STAGE";

}
