package fr.inria.oadymppac.solver;

/**
 * Base for search nodes. Indexes come from one counter shared by all search nodes, whatever their
 * node type.
 */
public abstract class AbstractSearchNode extends SolverMainElementImpl 
  implements SearchNode {
  
  /**
   * Generates the index.
   */
  protected static int next_index = 0;
  /**
   * SearchNode identifier. Can be null.
   */
  protected String identifier;
  
  /**
   * Constructs an instance.
   * 
   * @param s The solver.
   */
  public AbstractSearchNode(final Solver s) {
    super(s);
    // Each new node takes the current counter value, then the counter grows by one.
    setIndex(next_index++);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SearchNode#getIdentifier()
   */
  public String getIdentifier() {
    return identifier;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SearchNode#setIdentifier(java.lang.String)
   */
  public void setIdentifier(final String s) {
    identifier = s;
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SearchNode#getKey()
   */
  public Object getKey() {
    // The key is the node type followed by the identifier. A type "CP" with identifier "7" gives
    // "CP7". A null identifier adds the text "null".
    StringBuffer sb = 
      new StringBuffer(String.valueOf(getSearchNodeType()));
    sb.append(identifier);
    return sb.toString();
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#getSolverType()
   */
  public byte getSolverType() {
    return 4;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SearchNode#getSearchNodeType()
   */
  public abstract String getSearchNodeType();
  
  /**
   * @see fr.inria.oadymppac.solver.NamedElement#getEventType()
   */
  public String getEventType() {
    return "SEARCH NODE";
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverElement#reset()
   */
  public void reset() {
    // Sets the shared node counter back to 0.
    next_index = 0;
  }
  
}
