package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Contains the information of the causes (list) generated
 * by the GenTra4CP {@link fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent}
 * or {@link fr.inria.oadymppac.parsing.gentra4cp.event.NodeEvent}.
 */
public class CauseListInfo extends ListInfo
     implements Info,
                Cloneable {

  /*--------------------------------------------------------------------------*/
  /**
   * Information.
   */
  protected Collection info;

  /*--------------------------------------------------------------------------*/
  /**
   * Default constructor.
   */
  public CauseListInfo() { }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Delegates to the collection clone inherited from ListInfo; the new list never shares this
    // list's field.
    CauseListInfo info = new CauseListInfo();
    info.setInfo(clone(this.info));
    return info;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Add an information.
   * @param info an information. 
   */
  public boolean add(final CauseInfo info) {
    // The collection is created lazily on the first add, so info stays null until then.
    if (this.info == null)
      this.info = new Vector();
    return this.info.add(info);
  }

  /**
   * Clear the information.
   */
  public void clear() {
    // With no collection yet, clearing does nothing and info stays null.
    if (this.info != null)
      this.info.clear();
  }

  /**
   * Check if the information is in the list.
   * @param info an information.
   * @return true if the information is in the list, otherwise false.
   */
  public boolean contains(CauseInfo info) {
    return (this.info != null) && this.info.contains(info);
  }

  /**
   * Check if the list is empty.
   * @return true if the list is empty, otherwise false.
   */
  public boolean isEmpty() {
    // A list with a null collection counts as empty.
    return (this.info == null) || this.info.isEmpty();
  }

  /**
   * Returns an iterator on this list.
   * @return an iterator on this list.
   */
  public Iterator iterator() {
    // Returns null, not an empty iterator, while no collection exists, so callers must check for
    // null.
    return this.info == null ? null : this.info.iterator();
  }

  /**
   * Returns the number of element of the collection of information.
   *
   * @return the number of element of the collection of information.
   */
  public int size() {
    // Gives 0 while no collection exists.
    return this.info == null ? 0 : this.info.size();
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the information.
   * @return the information.
   */
  public Collection getInfo() {
    return this.info;
  }

  /**
   * Set the information.
   * @param info information.
   */
  public void setInfo(Collection info) {
    // Stores the given collection as is, so later changes made through it show up in this list.
    this.info = info;
  }

  /*--------------------------------------------------------------------------*/
}
