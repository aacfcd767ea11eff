package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.RangeAttributes;

/**
 * Interval of int values, from <code>from</code> to <code>to</code>, within
 * a domain.
 */
public class RangeInfo 
	extends BasicInfo
	implements Info, RangeAttributes, Cloneable {

	public static final int	INFO_TYPE = 46;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		// The result of super.clone() is not used; both bounds are copied by value.
		super.clone();
		RangeInfo clone = new RangeInfo();
		clone.setFrom(from);
		clone.setTo(to);
		return clone;
	}

	/**
	 * These fields are package-private, so classes in this package can set them directly. No order
	 * between from and to is checked.
	 */
	int from = FROM_NONE;

	int to = TO_NONE;

	/**
	 * Gets the lower bound.
	 * 
	 * @return the lower bound
	 */
	public int getFrom() {
		return from;
	}

	/**
	 * Sets the lower bound.
	 * 
	 * @param from the lower bound to set
	 */
	public void setFrom(int from) {
		this.from = from;
	}

	/**
	 * Gets the upper bound.
	 * 
	 * @return the upper bound
	 */
	public int getTo() {
		return to;
	}

	/**
	 * Sets the upper bound.
	 * 
	 * @param to the upper bound to set
	 */
	public void setTo(int to) {
		this.to = to;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// For example, from 2 and to 5 print as "[2..5]". A bound that was never set prints its
		// *_NONE value.
		return "[" + from + ".." + to + "]";
	}
}
