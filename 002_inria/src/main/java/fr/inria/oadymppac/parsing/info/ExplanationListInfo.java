/*
 * Collects ExplanationInfo entries in a Vector that add creates on first use. contains, size and
 * isEmpty treat the missing collection as empty, and clone yields a list that shares the same
 * entries.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ExplanationListInfo 
	extends ListInfo implements Info,Cloneable
{
	
  public static final int INFO_TYPE 		= 17;

  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }
	
  /**
   * Null until the first add or a setInfo call.
   */
  protected Collection info;
	
	public Object clone() 
	throws CloneNotSupportedException {
		super.clone();
		ExplanationListInfo clone= new ExplanationListInfo();
		// The helper returns a new Vector even when info is null, so the copy always has a
		// collection. The ExplanationInfo objects inside are shared with the original.
		clone.setInfo(clone(info));
		return clone;
	}
	
	/**
	 * 
	 * 
	 * @see java.util.Collection#add(java.lang.Object)
	 */
	public boolean add(ExplanationInfo explanation) {
		if (info == null) info = new Vector<ExplanationInfo>() ;
		return info.add(explanation);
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
	public boolean contains(ExplanationInfo o) {
		if (info != null && info.contains(o) ) return true;
		return false;
	}

	/**
	 * 
	 * 
	 * @see java.util.Collection#isEmpty()
	 */
	public boolean isEmpty() {
		// Returns true while no collection exists.
		if (info == null || info.isEmpty() ) return true;
		return false;
	}
	
	/**
	 * 
	 * 
	 * @see java.util.Collection#iterator()
	 */
	public Iterator iterator() {
		// Returns null for a list that never received an entry, so test the result before
		// iterating.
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
	 * Adopts the caller's collection directly, so the two stay linked.
	 */
	public void setInfo(Collection collection)
	{
		info = collection;
	}

}
