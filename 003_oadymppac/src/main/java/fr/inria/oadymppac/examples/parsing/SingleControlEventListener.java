/*
 * Prints a banner and the event's control value to standard output for each breakpoint event and
 * each packet event.
 */
package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEventListener;

public class SingleControlEventListener extends EventListenerImpl implements BreakPointEventListener, PacketEventListener
{
   public void eventProcess(BreakPointEvent ev)
   {
      System.out.println("------------------- NEW BREAKPOINT !!! -------------------");
      // The control value is printed through string concatenation, so a null control shows as
      // "CONTROL:null".
      System.out.println("CONTROL:" + ev.getControl());
   }
   
   public void eventProcess(PacketEvent ev)
   {
      System.out.println("------------------- NEW PACKET !!! -------------------");
      System.out.println("CONTROL:" + ev.getControl());
   }
}
