/*
 * Base for annotations that numbers each new instance from a counter shared by all annotation
 * subclasses and keys each one by its identifier, which may be null. The constructor takes the
 * next counter value as the index, and reset sets that counter back to zero for every subclass at
 * once.
 */
package fr.inria.oadymppac.solver;

public abstract class AbstractAnnotation extends SolverMainElementImpl
  implements Annotation {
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
  public AbstractAnnotation(final Solver s) {
    super(s);
    // Post-increment, so the first annotation built gets index 0, the next 1, and so on until
    // reset is called.
    setIndex(next_index++);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#getIdentifier()
   */
  public String getIdentifier() {
    return identifier;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#setIdentifier(java.lang.String)
   */
  public void setIdentifier(final String s) {
    identifier = s;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Annotation#getKey()
   */
  public Object getKey() {
    return identifier;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#getSolverType()
   */
  public byte getSolverType() {
    return 14;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.Annotation#getEventType()
   */
  public String getEventType() {
    return Annotation.EVENT_TYPE;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#reset()
   */
  public void reset() {
    next_index = 0;
  }
  
}
