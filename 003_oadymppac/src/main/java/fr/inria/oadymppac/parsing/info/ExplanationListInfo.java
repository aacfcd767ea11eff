/*
 * Keeps ExplanationInfo entries in a collection that is only created, as a Vector, when the first
 * entry is added. isEmpty, size and contains all treat the still-null collection as empty. clone
 * copies the entries through the inherited ListInfo helper.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ExplanationListInfo extends ListInfo implements Info, Cloneable {
	protected Collection info;
	
	/**
	 * Shallow copy: both lists hold the same ExplanationInfo objects. An unset collection becomes
	 * an empty Vector here, so afterwards the copy's iterator is empty instead of null.
	 */
	public Object clone() throws CloneNotSupportedException {
		ExplanationListInfo cloned = new ExplanationListInfo();
		cloned.setInfo(clone (info));
		return cloned;
	}

	/**
	 * @see java.util.List#add(java.lang.Object)
	 */
	public boolean add(ExplanationInfo o) {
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
	public boolean contains(ExplanationInfo o) {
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
		// Null, not an empty iterator, when the collection was never created.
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
