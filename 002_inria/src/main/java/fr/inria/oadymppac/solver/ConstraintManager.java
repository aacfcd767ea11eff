/*
 * Per-solver registry of constraints, obtained through getConstraintManager and looked up by index
 * or by string key; its get methods are not synchronized.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class ConstraintManager extends SolverObjectManager
  implements Indexable {

  private static final String PROPERTY_NAME = "CONSTRAINT_MANAGER";
  
  public Constraint get(final int i) {
    return (Constraint) getFromIndex(i);
  }
  
  /**
   * The key is a string, matching the identifier that AbstractConstraint returns from getKey.
   */
  public Constraint get(final String s) {
    return (Constraint) getFromKey(s);
  }
  
  static Class managerClass = null;
  
  public static ConstraintManager getConstraintManager(final Solver s) {
    if (managerClass == null) {
      try {
        managerClass = 
          Class.forName("fr.inria.oadymppac.solver.ConstraintManager");
      }
      catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
    return (ConstraintManager) 
      ObjectManagerImpl.getObjectManager(PROPERTY_NAME, managerClass, s);
  }
  
  protected Map buildIndexer() {
    return new Hashtable();
  }
  
  public int getIndex() {
    // Constant index 2, the same number AbstractConstraint returns from getSolverType.
    return 2;
  }
  
  public Object getKey() {
    return PROPERTY_NAME;
  }
  
  public void setIndex(int index) {
    // should not be used
  }
  
  /**
   * @see fr.inria.oadymppac.solver.SolverManager#reset()
   */
  public void reset() {
    // Clears the owner's CONSTRAINT_MANAGER property.
    owner.setProperty(PROPERTY_NAME, null);
  }
}
