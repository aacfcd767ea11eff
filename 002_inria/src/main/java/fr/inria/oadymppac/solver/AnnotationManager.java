/*
 * Per-solver registry of annotations, fetched through getAnnotationManager and queried by index or
 * key. The lookup passes this class and a fixed property name to ObjectManagerImpl, and reset
 * clears the owner's property under that same name.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class AnnotationManager extends SolverObjectManager
  implements Indexable {

  private static final String PROPERTY_NAME = "ANNOTATION_MANAGER";
  
  public synchronized Annotation get(final int i) {
    return (Annotation) getFromIndex(i);
  }
  
  public synchronized Annotation get(final Object o) {
    return (Annotation) getFromKey(o);
  }
  
  static Class managerClass = null;
  
  public static AnnotationManager getAnnotationManager(final Solver s) {
    // The class object is loaded once and kept in a static field for later calls; a failed load is
    // rethrown as NoClassDefFoundError.
    if (managerClass == null) {
      try {
        managerClass = 
          Class.forName("fr.inria.oadymppac.solver.AnnotationManager");
      }
      catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
    return (AnnotationManager) 
      ObjectManagerImpl.getObjectManager(PROPERTY_NAME, managerClass, s);
  }
  
  protected Map buildIndexer() {
    return new Hashtable();
  }
  
  /** 
   * @see fr.inria.oadymppac.utils.ObjectManager#getIndex()
   */
  public int getIndex() {
    // Fixed index for this manager, so setIndex below ignores its argument.
    return 14;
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
    owner.setProperty(PROPERTY_NAME, null);
  }
}
