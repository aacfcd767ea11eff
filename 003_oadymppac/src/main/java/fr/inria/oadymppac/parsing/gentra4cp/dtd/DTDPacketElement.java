/*
 * Holds the packet name plus "control", the same key string as DTDBreakPointElement.CONTROL.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDPacketElement {
	static final String PACKET = "packet";
	static final String CONTROL = "control";
}
