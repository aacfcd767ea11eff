/*
 * Holds a collection of ConstraintInfo entries that is created lazily, as a Vector, on the first
 * add. Until then every query treats the null collection as empty. clone copies the entries into a
 * fresh Vector through the inherited ListInfo helper. getInfo and setInfo hand out or replace the
 * live collection itself.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ConstraintListInfo extends ListInfo implements Info, Cloneable {
	protected Collection info;
	
	/**
	 * The entries are shared with the original, not cloned. A list whose collection is still null
	 * clones to an empty non-null Vector, so the copy's iterator is empty rather than null.
	 */
	public Object clone() throws CloneNotSupportedException {
		ConstraintListInfo cloned = new ConstraintListInfo();
		cloned.setInfo(clone (info));
		return cloned;
	}

	/**
	 * @see java.util.List#add(java.lang.Object)
	 */
	public boolean add(ConstraintInfo o) {
		if (info == null) {
			info = new Vector();
		}
		return info.add (o);
	}

	/**
	 * @see java.util.List#clear()
	 */
	public void clear() {
		if (info != null) {
			info.clear();
		}
	}

	/**
	 * @see java.util.List#contains(java.lang.Object)
	 */
	public boolean contains(ConstraintInfo o) {
		return (info != null && info.contains (o));
	}

	/**
	 * @see java.util.List#isEmpty()
	 */
	public boolean isEmpty() {
        return (info == null || info.isEmpty ());
	}

	/**
	 * @see java.util.List#iterator()
	 */
	public Iterator iterator() {
		// Returns null while nothing has been added or set, so callers must check before looping.
		return (info == null) ? null : info.iterator ();
	}

	/**
	 * @see java.util.List#size()
	 */
	public int size() {
		return (info == null)? 0 : info.size();
	}

	/**
	 * @return Returns the info.
	 */
	public Collection getInfo() {
		return info;
	}
	/**
	 * @param info The info to set.
	 */
	public void setInfo(Collection info) {
		this.info = info;
	}
}
