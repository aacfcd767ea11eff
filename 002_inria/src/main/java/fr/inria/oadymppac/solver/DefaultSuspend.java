package fr.inria.oadymppac.solver;

/**
* A default simple implementation of the suspend.
*/
public class DefaultSuspend extends ConstraintEventImpl implements Suspend {

    /**
     * Counter shared by every DefaultSuspend, handed out in creation order starting at 0.
     */
    private static int next_index = 0;

    public DefaultSuspend(Solver solver) {
        super(solver);
        setIndex(next_index++);
    }

    //-- accesors --\\

    /**
    * Returns the internal type of the event.
    * @return the type of event: "SUSPEND".
    */
    public String getEventType() {
        return "SUSPEND";
     }

    protected Object key(int value) {
        // SuspendManager builds the key so it lines up with that manager's lookups.
        return SuspendManager.key(value);
     }

     /**
    * Returns the internal type of the object.
    * @return the type of this solver object;
    */
    public byte getSolverType() {
        // DefaultSolver.reset reads slot 9 to find a suspend, so this code has to match it.
        return 9;
        }

    /**
    * Resets the index counter of this type of event.
    */
    public void reset() {
        next_index = 0;
     }


}
