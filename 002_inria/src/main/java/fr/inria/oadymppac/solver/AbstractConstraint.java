/*
 * Base for constraints that gives each new instance an index from one static counter and uses the
 * identifier, which may be null, as the lookup key returned by getKey.
 */
package fr.inria.oadymppac.solver;

public abstract class AbstractConstraint extends SolverMainElementImpl
  implements Constraint {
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
  public AbstractConstraint(final Solver s) {
    super(s);
    // Indices follow construction order across all constraint subclasses: three constructions
    // after a reset receive 0, 1 and 2.
    setIndex(next_index++);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Constraint#getIdentifier()
   */
  public String getIdentifier() {
    return identifier;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Constraint#setIdentifier(java.lang.String)
   */
  public void setIdentifier(final String s) {
    identifier = s;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Constraint#getKey()
   */
  public Object getKey() {
    return identifier;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#getSolverType()
   */
  public byte getSolverType() {
    return 2;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Constraint#getEventType()
   */
  public String getEventType() {
    return Constraint.EVENT_TYPE;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#reset()
   */
  public void reset() {
    // Only the shared counter is cleared; constraints already built keep their indices.
    next_index = 0;
  }
  
}
