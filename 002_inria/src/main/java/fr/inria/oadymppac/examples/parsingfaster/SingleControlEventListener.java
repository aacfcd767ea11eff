/*
 * Prints a banner and the event's control value for breakpoint and packet events from the trace
 * parser. The parsing example registers one instance as the control listener for both kinds.
 */
package fr.inria.oadymppac.examples.parsingfaster;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEventListener;

/**
 * Implementation of {@link BreakPointEventListener} and {@link PacketEventListener}.
 * 
 */
public class SingleControlEventListener extends EventListenerImpl 
    implements  BreakPointEventListener, 
                PacketEventListener {

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent)
     */
    public void eventProcess(BreakPointEvent ev) {
        // Java picks this overload or the packet one from the argument's declared type, so one
        // instance can serve both listener interfaces.
        System.out.println("------------------- NEW BREAKPOINT !!! -------------------");
        // String concatenation prints a null control as the text "null" instead of throwing.
        System.out.println("CONTROL:"+ev.getControl());
    }
/**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.PacketEventListener#eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent)
     */
    public void eventProcess(PacketEvent ev) {
        // Same output shape as the breakpoint handler; only the banner text tells the two event
        // kinds apart.
        System.out.println("------------------- NEW PACKET !!! -------------------");
        System.out.println("CONTROL:"+ev.getControl());
    }
}
