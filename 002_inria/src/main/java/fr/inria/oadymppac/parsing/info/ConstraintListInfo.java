/*
 * Holds a list of ConstraintInfo entries whose backing Vector is created only on the first add.
 * Until then, the queries report an empty list. clone builds a new list whose collection holds the
 * same entries.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ConstraintListInfo
  extends ListInfo
  implements Info, Cloneable
{
  public static final int INFO_TYPE 			= 12;

  /**
   * Stays null until add or setInfo runs, so every reader below tests for null first.
   */
  protected Collection info;

  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
  
  public Object clone() 
  throws CloneNotSupportedException {
    super.clone();
    ConstraintListInfo clone = new ConstraintListInfo();
    // The ListInfo helper always copies into a fresh Vector, so a list that was never filled still
    // gets an empty, non-null collection in the copy. The ConstraintInfo objects are shared, not
    // cloned.
    clone.setInfo(clone((Collection)info));
    return clone;
  }
  
  /**
   * 
   * 
   * @see java.util.Collection#add(java.lang.Object)
   */
  public boolean add(ConstraintInfo constraint) {
    if (info == null) info = new Vector<ConstraintInfo>() ;
    return info.add(constraint);
  }
  
  /**
   * 
   * 
   * @see java.util.Collection#clear()
   */
  public void clear() {
    if (info != null) info.clear();
  }

  /**
   * 
   * 
   * @see java.util.Collection#contains(java.lang.Object)
   */
  public boolean contains(ConstraintInfo o) {
    if (info != null && info.contains(o) ) return true;
    return false;
  }

  /**
   * 
   * 
   * @see java.util.Collection#isEmpty()
   */
  public boolean isEmpty() {
    // When no collection exists yet, this returns true, since nothing has been added.
    if (info == null || info.isEmpty() ) return true;
    return false;
  }
  
  /**
   * 
   * 
   * @see java.util.Collection#iterator()
   */
  public Iterator iterator() {
    // Returns null rather than an empty iterator when nothing was ever added, so callers must test
    // the result before looping.
    return (info == null ) ? null : info.iterator() ;
  }

  /**
   * 
   * 
   * @see java.util.Collection#size()
   */
  public int size() {
    return (info == null) ? 0 : info.size() ;
  }

  //
  // Getter / Setter
  //
  public Collection getInfo() {
    return info;
  }

  /**
   * Keeps the caller's collection itself, not a copy, so later changes made through either
   * reference are seen by both.
   */
  public void setInfo(Collection collection)
  {
    info = collection;
  }
}
