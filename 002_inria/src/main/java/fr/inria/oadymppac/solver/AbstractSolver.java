/*
 * Base solver that keeps its settings in a property store wrapped around the caller's properties
 * and holds six integer slots that are read and written by position.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.DefaultProperties;
import fr.inria.oadymppac.utils.IndexedObjectManager;
import fr.inria.oadymppac.utils.Properties;

import java.util.Hashtable;
import java.util.Map;

public abstract class AbstractSolver extends IndexedObjectManager 
  implements Solver {
  
  protected Properties properties;
  
  protected int[] intValues;
  
  /**
   * The property store is built before anything else, so getProperty and setProperty work as soon
   * as the constructor returns.
   */
  public AbstractSolver(final Properties p) {
    // build default properties
    properties = new DefaultProperties(p);
    // initializes the public integer values.
    intValues = new int[6];
  }
  
  protected Map buildIndexer() {
    // Starts the index map with room for 26 entries.
    return new Hashtable(26);
  }
  
  public Object getProperty(final String key) {
    return properties.getProperty(key);
  }
  
  public void setProperty(final String key, final Object value) {
    properties.setProperty(key, value);
  }
  
  public Properties getProperties() {
    return properties.getProperties();
  }
  
  public void setProperties(final Properties ps) {
    properties.setProperties(ps);
  }
  
  public int getIntValue(int i) {
    // Valid positions are 0 to 5; any other i throws ArrayIndexOutOfBoundsException, and a slot
    // never set reads as 0.
    return intValues[i];
  }
  
  public void setIntValue(int i, int v) {
    intValues[i] = v;
  }
}
