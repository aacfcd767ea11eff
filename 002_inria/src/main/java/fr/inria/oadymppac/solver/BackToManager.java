/*
 * Per-solver registry of BackTo events, reached through getBackToManager and queried by index or
 * key; its get methods are synchronized.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class BackToManager extends SolverObjectManager
implements Indexable {

  private static final String PROPERTY_NAME = "BACKTO_MANAGER";

  public synchronized BackTo get(final int i) {
    return (BackTo) getFromIndex(i);
  }

  public synchronized BackTo get(final Object o) {
    return (BackTo) getFromKey(o);
  }

  static Class managerClass = null;

  public static BackToManager getBackToManager(final Solver s) {
    // The reflective class lookup runs only while the static field is still null; later calls
    // reuse the stored Class.
    if (managerClass == null) {
      try {
        managerClass = 
          Class.forName("fr.inria.oadymppac.solver.BackToManager");
      }
      catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
    return (BackToManager) 
      ObjectManagerImpl.getObjectManager(PROPERTY_NAME, managerClass, s);
  }

  protected Map buildIndexer() {
    return new Hashtable();
  }

  /** 
   * @see fr.inria.oadymppac.utils.ObjectManager#getIndex()
   */
  public int getIndex() {
    // Constant index 5 identifies this manager; setIndex leaves it unchanged.
    return 5;
  }

  /** 
   * @see fr.inria.oadymppac.utils.ObjectManager#getKey()
   */
  public Object getKey() {
    return PROPERTY_NAME;
  }

  /** 
   * @see fr.inria.oadymppac.utils.ObjectManager#setIndex(int)
   */
  public void setIndex(int index) {
    // should not be used
  }

  /**
   * @see fr.inria.oadymppac.solver.SolverManager#reset()
   */
  public void reset() {
    // Setting the owner's BACKTO_MANAGER property to null removes the entry under the name that
    // getBackToManager uses.
    owner.setProperty(PROPERTY_NAME, null);
  }
}
