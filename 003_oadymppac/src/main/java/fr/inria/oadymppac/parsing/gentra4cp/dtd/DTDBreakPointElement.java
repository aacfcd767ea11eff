/*
 * Holds the breakpoint name plus a "control" key, which DTDPacketElement also declares.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDBreakPointElement {
	static final String BREAKPOINT = "breakpoint";
	static final String CONTROL = "control";
}
