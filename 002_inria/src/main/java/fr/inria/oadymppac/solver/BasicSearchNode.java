package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

/**
 * A search node with a name, a state and a list of choice constraints.
 */
public abstract class BasicSearchNode extends AbstractSearchNode 
  implements SearchNode {

  /**
   * Tree node name. <br> Warning!! Don't use an index in this name. We
   * can use it as a key for indexed collection. When storing an element, we
   * assume it is not already stored using the same key.
   */
  protected String name;

  protected State state;
  
  /**
   * Stays null until setChoiceConstraints or buildChoiceConstraints creates it. Before that, add,
   * count and get either fail or return null.
   */
  protected Collection choiceConstraints;

  /**
   * Constructs an instance.
   * 
   * @param solver The solver.
   */
  public BasicSearchNode(Solver solver) {
    super(solver);
  }

  /**
   * @see fr.inria.oadymppac.solver.NamedSolverElement#getName()
   */
  public String getName() {
    return name;
  }

  /**
   * @see fr.inria.oadymppac.solver.NamedSolverElement#setName(java.lang.String)
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @see fr.inria.oadymppac.solver.SolverEventElement#getLabel()
   */
  public String getLabel() {
    // The label is the node's name.
    return getName();
  }

  /**
   * @see fr.inria.oadymppac.solver.SearchNode#getKey()
   */
  public Object getKey() {
    // Unlike the parent class, the key here is the identifier alone, with no node type in front.
    return identifier;
  }

  /**
   * @see fr.inria.oadymppac.solver.StateProvider#getState()
   */
  public synchronized State getState() {
    return state;
  }

  /**
   * @see fr.inria.oadymppac.solver.StateProvider#setState(fr.inria.oadymppac.solver.State)
   */
  public synchronized void setState(final State g) {
    state = g;
  }

  /** 
   * @see fr.inria.oadymppac.solver.ChoiceConstraintCollection#addChoiceConstraint(fr.inria.oadymppac.solver.ChoiceConstraint)
   */
  public void addChoiceConstraint(ChoiceConstraint choiceConstraint) {
    choiceConstraints.add(choiceConstraint);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ChoiceConstraintCollection#countChoiceConstraint()
   */
  public int countChoiceConstraint() {
    return choiceConstraints.size();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ChoiceConstraintCollection#getChoiceConstraints()
   */
  public Collection getChoiceConstraints() {
    return choiceConstraints;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ChoiceConstraintCollection#removeChoiceConstraint(fr.inria.oadymppac.solver.ChoiceConstraint)
   */
  public void removeChoiceConstraint(ChoiceConstraint choiceConstraint) {
    if (choiceConstraints != null) {
      choiceConstraints.remove(choiceConstraint);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ChoiceConstraintCollection#setChoiceConstraints(java.util.Collection)
   */
  public void setChoiceConstraints(Collection values) {
    // Creates the list if needed, then replaces its contents. A null argument throws
    // NullPointerException once the list has been cleared.
    buildChoiceConstraints();
    choiceConstraints.clear();
    choiceConstraints.addAll(values);
  }
  
  /**
   * Creates an empty Vector only if no list exists yet. An existing list is kept.
   */
  protected void buildChoiceConstraints() {
    if (choiceConstraints == null) {
      choiceConstraints = new Vector();
    }
  }
  
  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Output looks like TYPE + index + ":[ ident=.. name=.. " + the parent text + "]".
    StringBuffer buf = new StringBuffer();
    buf.append(getSearchNodeType());
    buf.append(index);
    buf.append(":[ ");
    buf.append(new StringBuffer("ident=").append(identifier).append(" ").toString());
    buf.append(new StringBuffer("name=").append(name).append(" ").toString());
    buf.append(super.toString());
    buf.append("]");
    return buf.toString();
  }
  
  /**
   * Clears the stored choice constraints, if any.
   */
  public void clearChoiceConstraints() {
    // Does nothing if the list was never created.
    if (choiceConstraints != null) {
      choiceConstraints.clear();
    }
  }
}
