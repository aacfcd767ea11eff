/*
 * Top-level handler that, on adding a default listener, first registers the complement element
 * with its event class, then sets complement as context offset, then passes the listener up.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;

public class ComplementContentHandler
	extends TopLevelContentHandler
{
	/**
	 * Static cache of the event class, loaded by name once and shared by all instances.
	 */
	static Class complementEventClass;
	/**
	 * @see TopLevelContentHandler#addDefaultListener(EventListener)
	 */
	public void addDefaultListener(EventListener listener) {
		try {
			Class c = complementEventClass;
			if (c == null) {
				try {
					c = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultComplementEvent");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				complementEventClass = c;
			}
			super.addElement("complement",c);
			addContextOffset("complement");
			// Not reached if registration throws; those exceptions are only logged, so the
			// listener is then never added.
			super.addDefaultListener(listener);
		} catch (ClassNotFoundException e) {
			ContentHandler.logger.error("Impossible to find class of Event", e);
		} catch (InstantiationException e) {
			ContentHandler.logger.error("Impossible to generate a new instance of Event", e);
		} catch (IllegalAccessException e) {
			ContentHandler.logger.error("Illegal method call to generate a new instance of Event", e);
		}

	}

}
