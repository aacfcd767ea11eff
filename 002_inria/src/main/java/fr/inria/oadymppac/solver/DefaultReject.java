package fr.inria.oadymppac.solver;

/**
* A default simple implementation of the reject.
*/
public class DefaultReject extends ConstraintEventImpl implements Reject {

    /**
     * Counter shared by every DefaultReject, handed out in creation order starting at 0.
     */
    private static int next_index = 0;

    public DefaultReject(Solver solver) {
        super(solver);
        setIndex(next_index++);
    }

    //-- accesors --\\

    /**
    * Returns the internal type of the event.
    * @return the type of event: "REJECT".
    */
    public String getEventType() {
        return "REJECT";
     }

    protected Object key(int value) {
        // RejectManager builds the key so it lines up with that manager's lookups.
        return RejectManager.key(value);
     }

     /**
    * Returns the internal type of the object.
    * @return the type of this solver object;
    */
    public byte getSolverType() {
        // DefaultSolver.reset reads slot 11 to find a reject, so this code has to match it.
        return 11;
        }

    /**
    * Resets the index counter of this type of event.
    */
    public void reset() {
        next_index = 0;
     }

}
