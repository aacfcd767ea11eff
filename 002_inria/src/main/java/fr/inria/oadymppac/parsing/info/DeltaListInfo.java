/*
 * Collects DeltaInfo entries in a Vector that is created on the first add. size, contains and
 * isEmpty treat a missing collection as empty, while iterator returns null for it.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class DeltaListInfo 
	extends ListInfo implements Info,Cloneable
{
	
  public static final int INFO_TYPE 		= 15;

  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
	
  /**
   * Null until add or setInfo runs.
   */
  protected Collection info;
	
	public Object clone() 
	throws CloneNotSupportedException {
		super.clone();
		DeltaListInfo clone = new DeltaListInfo();
		// ListInfo.clone always yields a new Vector, which is empty when info is null. It holds
		// the same DeltaInfo objects, not copies of them.
		clone.setInfo(clone(info));
		return clone;
	}
	
	/**
	 * 
	 * 
	 * @see java.util.Collection#add(java.lang.Object)
	 */
	public boolean add(DeltaInfo delta) {
		if (info == null) info = new Vector<DeltaInfo>() ;
		return info.add(delta);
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
	public boolean contains(DeltaInfo o) {
		if (info != null && info.contains(o) ) return true;
		return false;
	}

	/**
	 * 
	 * 
	 * @see java.util.Collection#isEmpty()
	 */
	public boolean isEmpty() {
		// Returns true when no collection exists yet.
		if (info == null || info.isEmpty() ) return true;
		return false;
	}
	
	/**
	 * 
	 * 
	 * @see java.util.Collection#iterator()
	 */
	public Iterator iterator() {
		// Callers must check for null here, since a list that was never filled has no iterator.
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
	 * Stores the given collection by reference, with no copy made.
	 */
	public void setInfo(Collection collection)
	{
		info = collection;
	}

}
