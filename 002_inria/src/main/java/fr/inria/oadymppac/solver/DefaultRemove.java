package fr.inria.oadymppac.solver;

/**
* A default simple implementation of the remove.
*/
public class DefaultRemove extends ConstraintEventImpl implements Remove {

    /**
     * Counter shared by every DefaultRemove, handed out in creation order starting at 0.
     */
    private static int next_index = 0;

    public DefaultRemove(Solver solver) {
        super(solver);
        setIndex(next_index++);
    }

    //-- accesors --\\

    /**
    * Returns the internal type of the event.
    * @return the type of event: "REMOVE".
    */
    public String getEventType() {
        return "REMOVE";
     }

    protected Object key(int value) {
        // RemoveManager builds the key so it lines up with that manager's lookups.
        return RemoveManager.key(value);
     }

     /**
    * Returns the internal type of the object.
    * @return the type of this solver object;
    */
    public byte getSolverType() {
        // DefaultSolver.reset reads slot 6 to find a remove, so this code has to match it.
        return 6;
        }

    /**
    * Resets the index counter of this type of event.
    */
    public void reset() {
        next_index = 0;
     }

}
