/*
 * Base status element that stores a status string and a State for its solver as plain fields with
 * no checks, so either may be null until set.
 */
package fr.inria.oadymppac.solver;

public abstract class AbstractStatus extends SolverElementImpl 
  implements Status, StateProvider {
  
  protected String status;
  
  protected State state;
  
  /** 
   * @see fr.inria.oadymppac.solver.Status#getStatus()
   */
  public String getStatus() {
    return status;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Status#setStatus(java.lang.String)
   */
  public void setStatus(String s) {
    status = s;
  }
  
  /**
   * Constructs an instance.
   * 
   * @param s The solver.
   */
  public AbstractStatus(final Solver s) {
    super(s);
  }
  
  public State getState() {
    return state;
  }
  
  public void setState(State s) {
    state = s;
  }
  
}
