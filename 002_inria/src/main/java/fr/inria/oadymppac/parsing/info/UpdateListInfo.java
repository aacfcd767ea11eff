package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

/**
 * Ordered list of UpdateInfo entries in a Vector that is created on the first add.
 */
public class UpdateListInfo 
	extends ListInfo 
	implements Info, Cloneable {

	public static final int	INFO_TYPE = 40;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		UpdateListInfo clone = new UpdateListInfo();
		clone.setInfo(clone(info));
		return clone;
	}
	
	/**
	 * Stays null until the first add or a setInfo call, so each method below checks for null
	 * first.
	 */
	protected java.util.Collection info;

	/* (non-Javadoc)
	 * @see java.util.Collection#add(java.lang.Object)
	 */
	public boolean add(UpdateInfo o) {
		if(info == null) {
			 info = new java.util.Vector();
		 }
		 return info.add(o);
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#clear()
	 */
	public void clear() {
		if(info != null) {
			info.clear();
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#contains(java.lang.Object)
	 */
	public boolean contains(UpdateInfo o) {
		if(info != null) {
			if(info.contains(o))
				return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#isEmpty()
	 */
	public boolean isEmpty() {
		// Returns true when no collection exists yet or when it holds no elements. Before the
		// first add it returns true.
		if(info != null) {
			if(!info.isEmpty())
				return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#iterator()
	 */
	public java.util.Iterator iterator() {
		// Returns null, not an empty iterator, before the first add, so callers must check the
		// result.
		return info == null ? null : info.iterator();
	}

	 /* (non-Javadoc)
	 * @see java.util.Collection#size()
	 */
	public int size() {
		return info == null ? 0 : info.size();
	}

	/**
	 * Gets the info.
	 * 
	 * @return the info
	 */
	public java.util.Collection getInfo() {
		return info;
	}

	/**
	 * Sets the info.
	 * 
	 * @param info the info to set
	 */
	public void setInfo(java.util.Collection info) {
		this.info = info;
	}
}
