/*
 * Logs breakpoint and packet events from the trace parser, each with its control value, and does
 * nothing else. Both handlers write only when the inherited logger has debug enabled, and then at
 * info level. With debug off, an event passes through with no effect.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEventListener;

public class SingleControlEventListener
    extends EventListenerImpl
    implements BreakPointEventListener,PacketEventListener{

    public SingleControlEventListener (){
    }

    public void eventProcess (BreakPointEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("------------------- NEW BREAKPOINT !!! -------------------");
	}
	if(logger.isDebugEnabled()){
	    logger.info("CONTROL:" + ev.getControl());
	}
    }

    public void eventProcess (PacketEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("------------------- NEW PACKET !!! -------------------");
	}
	if(logger.isDebugEnabled()){
	    logger.info("CONTROL:" + ev.getControl());
	}
    }

}
