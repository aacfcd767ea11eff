package fr.inria.oadymppac.solver;

/**
 * This is a specical StageEvent which is created
 * as the first  element of a stage being entered.
 * The <code>getState()</code> method of this
 * event class will return a 'clean' 
 * state of the stage, ie
 * the initial state just before any event occurrence.
 * The <code>state</code> property cannot interfere with
 * states of other events. 
 */
public interface StartStage 
    extends StageEvent {   
    /** Event type. */
    String EVENT_TYPE = "START STAGE";
};
