/*
 * For each provide element, records the path of the current element and of each of its attributes
 * into a ProvideInfo held by the content handler. The first element builds that info and stores it
 * on the handler. Later elements append to the same object, and getInfo returns it.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.Context;
import fr.inria.oadymppac.parsing.ElementHierarchyHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideElementEvent;
import fr.inria.oadymppac.parsing.info.ProvideInfo;

import org.xml.sax.Attributes;

public class DefaultProvideElementEvent
    extends EventImpl
    implements ProvideElementEvent
{
    // ---------------------
    // Attributes to build the ProvideInfo
    private ProvideContentHandler provide;
    private ElementHierarchyHandler hierarchy;
    private ProvideInfo info;
    private String current;
    private int length;
    private int att;

    // ---------------------
    // Constructor
    public DefaultProvideElementEvent() {
        super();
    }

    // ---------------------
    // Event Methods

    public void reset() {}

    public void init(ContentHandler handler,
                     Attributes attrs) {
	if (logger.isDebugEnabled())
	    logger.info("Building a new Provide event from "+
			attrs.toString());
        // The handler must be a ProvideContentHandler; any other handler makes this cast throw
        // ClassCastException.
        provide = (ProvideContentHandler) handler;
        hierarchy = provide.getHierarchyHandler();
        info = provide.getProvideInfo();
        // Built only once per handler and stored back on it, so later elements add to the same
        // info.
        if (info==null) {
            info = provide.buildProvideInfo();
            provide.setProvideInfo(info);
        }
        current = hierarchy.peek();
        info.add(current);
        length = attrs.getLength();
        for (att = 0; att<length; att++) {
            // Example: a current element c with attributes a and b adds c, then Context.compose(c,
            // a), then Context.compose(c, b).
            info.add(Context.compose(current,attrs.getQName(att)));
        }
    }
    public void init(ContentHandler handler,
		     char[] ch,
		     int start,
		     int length) {}

    // ---------------------
    // Info Methods
    public Info getInfo() throws CloneNotSupportedException { return info; }

}
