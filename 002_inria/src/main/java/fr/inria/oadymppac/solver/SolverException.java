package fr.inria.oadymppac.solver;

/**
 * Exception raised when a solver element cannot be built or adapted
 * from the trace.
 */
public class SolverException
    extends Exception {

    /** Constructor with the message of the failure.
     * @param message text of the failure.
     */
    public SolverException(String message){
        // Only the message is kept; no cause is chained.
        super(message);
    }
}
