/*
 * Reports breakpoint and packet events on standard output: a banner naming the event kind, then
 * the value from the event's getControl. The two eventProcess overloads keep no state, so one
 * instance serves both kinds, and the compiler picks the overload from the declared type of the
 * event.
 */
package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEventListener;

/**
 * The Class SingleControlEventListener. This class is an implementation
 * examples for listening both breakpoint and packets control events.  
 */
public class SingleControlEventListener extends EventListenerImpl implements
		BreakPointEventListener, PacketEventListener {

	/*
	 * (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent)
	 */
	public void eventProcess(BreakPointEvent ev) {
		System.out.println(
				"------------------- NEW BREAKPOINT !!! -------------------");
		// String concatenation prints the control through its toString, and a null control prints
		// as null.
		System.out.println("CONTROL:" + ev.getControl());
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PacketEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent)
	 */
	public void eventProcess(PacketEvent ev) {
		System.out.println(
				"------------------- NEW PACKET !!! -------------------");
		System.out.println("CONTROL:" + ev.getControl());
	}

}
