/*
 * Per-solver registry of Awake events, obtained through getAwakeManager and looked up by index or
 * key under the fixed property name AWAKE_MANAGER.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class AwakeManager extends SolverObjectManager
  implements Indexable {

  private static final String PROPERTY_NAME = "AWAKE_MANAGER";
  
  public synchronized Awake get(final int i) {
    return (Awake) getFromIndex(i);
  }
  
  public synchronized Awake get(final Object o) {
    return (Awake) getFromKey(o);
  }
  
  static Class managerClass = null;
  
  public static AwakeManager getAwakeManager(final Solver s) {
    // Loads the class once into the static field; a ClassNotFoundException becomes
    // NoClassDefFoundError.
    if (managerClass == null) {
      try {
        managerClass = 
          Class.forName("fr.inria.oadymppac.solver.AwakeManager");
      }
      catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
    return (AwakeManager) 
      ObjectManagerImpl.getObjectManager(PROPERTY_NAME, managerClass, s);
  }
  
  protected Map buildIndexer() {
    return new Hashtable();
  }
  
  public int getIndex() {
    // Constant index 12, which setIndex cannot change.
    return 12;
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
    // Clears the owner's entry under the same name that getAwakeManager passes to
    // ObjectManagerImpl.
    owner.setProperty(PROPERTY_NAME, null);
  }
}
