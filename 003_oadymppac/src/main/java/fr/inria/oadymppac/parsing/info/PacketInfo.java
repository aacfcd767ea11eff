/*
 * Carries one control string; clone copies only that string into a new instance.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PacketAttributes;

public class PacketInfo extends BasicInfo implements Info, PacketAttributes, Cloneable {
	
	protected String control;
	
	/**
	 * Builds the copy through the constructor rather than super.clone.
	 */
	@Override
    public Object clone() throws CloneNotSupportedException {
		PacketInfo cloned = new PacketInfo();
		cloned.setControl (control);
		return cloned;
	}
	
	public String getControl() {
		return control;
	}
	public void setControl(String control) {
		this.control = control;
	}
}
