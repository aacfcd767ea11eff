package fr.inria.oadymppac.solver;

/**
 * Base for stages. Indexes come from one counter shared by all stages.
 */
public abstract class AbstractStage extends SolverMainElementImpl 
  implements Stage {
  /**
   * Generates the index.
   */
  protected static int next_index = 0;
  
  protected String identifier;
  
  /**
   * Constructs an instance.
   * 
   * @param s The solver.
   */
  public AbstractStage(final Solver s) {
    super(s);
    // Each new stage takes the current counter value, then the counter grows by one.
    setIndex(next_index++);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Stage#getIdentifier()
   */
  public String getIdentifier() {
    return identifier;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Stage#setIdentifier(java.lang.String)
   */
  public void setIdentifier(final String s) {
    identifier = s;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Stage#getKey()
   */
  public Object getKey() {
    // The key is the identifier alone.
    return identifier;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#getSolverType()
   */
  public byte getSolverType() {
    return 15;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Stage#getEventType()
   */
  public String getEventType() {
    return "STAGE";
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#reset()
   */
  public void reset() {
    // Sets the shared stage counter back to 0.
    next_index = 0;
  }
  
}
