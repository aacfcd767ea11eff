package fr.inria.oadymppac.solver;

/**
 * Base for variables. Its counter is private, so subclasses cannot read or change it directly.
 */
public abstract class AbstractVariable extends SolverMainElementImpl 
  implements Variable {
  /**
   * Generates the index.
   */
  private static int next_index = 0;
  
  protected String identifier;
  
  /**
   * Constructs an instance.
   * 
   * @param s The solver.
   */
  public AbstractVariable(Solver s) {
    super(s);
    // Each new variable takes the current counter value, then the counter grows by one.
    setIndex(next_index++);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Variable#getIdentifier()
   */
  public String getIdentifier() {
    return identifier;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Variable#setIdentifier(java.lang.String)
   */
  public void setIdentifier(String s) {
    identifier = s;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Variable#getKey()
   */
  public Object getKey() {
    // The key is the identifier alone.
    return identifier;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#getSolverType()
   */
  public byte getSolverType() {
    return 1;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Variable#getEventType()
   */
  public String getEventType() {
    return "VARIABLE";
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#reset()
   */
  public void reset() {
    // Sets the shared variable counter back to 0.
    next_index = 0;
  }
  
  
}
