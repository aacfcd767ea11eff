/*
 * Represents a provide element with no data of its own: both init overloads defer to EventImpl
 * after optional debug logging, and getInfo returns null.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent;

import org.xml.sax.Attributes;

public class DefaultProvideEvent
    extends EventImpl
    implements ProvideEvent
{
    // ---------------------
    // Constructor
    public DefaultProvideEvent() {
	super();
    }

    /**
     * Only the inherited reset runs, since this class keeps no state of its own.
     */
    public void reset() {
	super.reset();
    }

    // ---------------------
    // Event Methods	
    public void init(ContentHandler handler,
		     Attributes attrs) {
	// The attribute string is built only when debug logging is enabled.
	if (logger.isDebugEnabled()) {
	    logger.info("Building a new Provide event from "+
			attrs.toString());
	}
	super.init(handler, attrs);
    }

    public void init(ContentHandler handler,
                     char[] ch,
                     int start,
                     int length) {
	super.init(handler,ch,start,length);
    }

    // ---------------------
    // Info Methods
    public Info getInfo() throws CloneNotSupportedException { return null; }

}
