/*
 * Wraps a Vector as a raw Collection under type code 24. It passes add, remove, query and toArray
 * calls straight to the Vector. Elements of any type can be added, duplicates included, and
 * toString prints the Vector's form, such as "[a, b]".
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ProvideInfo implements Info,Collection,Cloneable {
  
  /**
   * A single logger shared by all instances.
   */
  public static Logger logger = Logger.getLogger(ProvideInfo.class);
  
  public static final int INFO_TYPE    = 24;
  /**
   * Returns the type of information contained in the Info-object
   * 
   * @return The type of information
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
  
  /**
   * Created with each instance, so unlike the list infos this collection is never null and
   * iterator never returns null.
   */
  Collection provided = new Vector();
  
  public boolean add(Object o)
  {
    // The message is written at info level, but only when debug output is enabled for this logger.
    if (logger.isDebugEnabled()) logger.info("Added "+o);
    return provided.add(o);
  }
  
  /**
   * Unlike add, bulk additions are not logged.
   */
  public boolean addAll(Collection c)
  {
    return provided.addAll(c);
  }

  public void clear()
  {
    provided.clear();
  }

  public boolean contains(Object o)
  {
    return provided.contains(o);
  }

  public boolean containsAll(Collection c)
  {
    return provided.containsAll(c);
  }

  public boolean isEmpty()
  {
    return provided.isEmpty();
  }

  public Iterator iterator()
  {
    return provided.iterator();
  }

  public boolean remove(Object o)
  {
    return provided.remove(o);
  }

  public boolean removeAll(Collection c)
  {
    return provided.removeAll(c);
  }

  public boolean retainAll(Collection c)
  {
    return provided.retainAll(c);
  }

  public int size()
  {
    return provided.size();
  }

  public Object[] toArray()
  {
    return provided.toArray();
  }

  public Object[] toArray(Object[] a)
  {
    return provided.toArray(a);
  }

  public String toString()
  {
    return provided.toString();
  }

}
