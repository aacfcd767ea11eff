package fr.inria.oadymppac.solver;

/**
 * Extension of <code>SolverEventElement</code>
 * with association with Stage.
 */
public interface StageEvent 
    extends SolverEventElement {
   
    /** Retreive the referenced stage on the event.
     * @returns reference stage. 
     */
    public Stage getStage();

    /** Set the stage of the event.
     * @param stage
     */
    public void setStage(Stage stage);
 
 };
