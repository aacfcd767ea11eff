/*
 * Callbacks a parsing-event listener provides: per-event processing plus start, end and
 * processing-instruction hooks, on top of the standard marker interface.
 */
package fr.inria.oadymppac.parsing.event;

import org.apache.log4j.Logger;

public interface EventListener extends java.util.EventListener {

	public static Logger logger = Logger.getLogger(EventListener.class);

	public abstract void eventProcess(fr.inria.oadymppac.parsing.event.Event e);
	public abstract void processStart();
	public abstract void processEnd();
	public abstract void processInstruction(String target, String data);
}
