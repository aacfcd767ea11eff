package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StateMiscAttributes;

/**
 * Free-form extra data attached to a state, kept as one string.
 */
public class StateMiscInfo 
	extends BasicInfo 
	implements StateMiscAttributes, Cloneable {

	public static final int	INFO_TYPE = 36;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String	misc;
	
	/**
	 * Gets the misc.
	 * 
	 * @return the misc
	 */
	public String getMisc() {
		return misc;
	}

	/**
	 * Sets the misc.
	 * 
	 * @param misc the misc to set
	 */
	public void setMisc(String misc) {
		this.misc = misc;
	}

	public Object clone() throws CloneNotSupportedException {
		super.clone();
		StateMiscInfo clone = new StateMiscInfo();
		// misc is the only field set on the copy, and sharing it is harmless because strings are
		// immutable.
		clone.setMisc(misc);
		return clone;
	}
	
}
