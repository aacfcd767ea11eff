package fr.inria.oadymppac.solver;

/**
* A default simple implementation of the solved.
*/
public class DefaultSolved extends ConstraintEventImpl implements Solved {

    /**
     * Counter shared by every DefaultSolved, handed out in creation order starting at 0.
     */
    private static int next_index = 0;

    public DefaultSolved(Solver solver) {
        super(solver);
        setIndex(next_index++);
    }

    //-- accesors --\\

    /**
    * Returns the internal type of the event.
    * @return the type of event: "SOLVED".
    */
    public String getEventType() {
        return "SOLVED";
     }

    protected Object key(int value) {
        // SolvedManager builds the key so it lines up with that manager's lookups.
        return SolvedManager.key(value);
     }

     /**
    * Returns the internal type of the object.
    * @return the type of this solver object;
    */
    public byte getSolverType() {
        // DefaultSolver.reset reads slot 10 to find a solved event, so this code has to match it.
        return 10;
        }

    /**
    * Resets the index counter of this type of event.
    */
    public void reset() {
        next_index = 0;
        }
}
