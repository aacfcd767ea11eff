/*
 * Combines the SAX content handler with this package's element and delegation handling, a shared
 * logger and a listener-manager factory.
 */
package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerManager;

import org.apache.log4j.Logger;

public interface ContentHandler extends org.xml.sax.ContentHandler,
                                        ElementHandler,
                                        ElementDelegationHandler
{
	Logger logger = Logger.getLogger(ContentHandler.class);

        public EventListenerManager buildListenerManager();
}
