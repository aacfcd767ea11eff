/*
 * Records which element and attribute names appear, by adding entries to a ProvideInfo kept on the
 * ProvideContentHandler. On each element start it adds the name at the top of the hierarchy, then
 * one composed name per attribute. Because the ProvideInfo lives on the handler and is created
 * there only when missing, successive events add to the same object. getInfo returns that object.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.Context;
import fr.inria.oadymppac.parsing.ElementHierarchyHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideElementEvent;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.ProvideContentHandler;
import fr.inria.oadymppac.parsing.info.ProvideInfo;

import org.xml.sax.Attributes;

public class DefaultProvideElementEvent extends EventImpl 
        implements ProvideElementEvent {

    private ProvideContentHandler provide;
    private ElementHierarchyHandler hierarchy;
    private ProvideInfo info;
    /**
     * current, length and att are loop scratch values that stay set after init returns.
     */
    private String current;
    private int length;
    private int att;

    /**
     * Info is obtained from the handler in init, not built here.
     */
    protected void buildInfo() {
    }

    /**
     * Registers the current element and each of its attributes
     * in the handler's provide information.
     */
    public void init(ContentHandler handler, Attributes atts) {
        // The message is assembled only when debug logging is enabled.
        if (Event.logger.isDebugEnabled()) {
            Event.logger.info(new StringBuffer().append("Building a new ")
                    .append("Provide event from ")
                    .append(atts.toString()).toString());
        }
        // The handler must be a ProvideContentHandler, or this cast throws ClassCastException.
        provide = (ProvideContentHandler)handler;
        hierarchy = provide.getHierarchyHandler();
        info = provide.getProvideInfo();
        // Creates the info and stores it on the handler so that later events reuse it.
        if (info == null) {
            info = provide.buildProvideInfo();
            provide.setProvideInfo(info);
        }
        // peek reads the innermost open element name without removing it from the hierarchy.
        current = hierarchy.peek();
        info.add(current);
        length = atts.getLength();
        // An element with two attributes adds three entries: the element name and two names built
        // by Context.compose from the element and each attribute's qualified name.
        for (att = 0; att < length; att++) {
            info.add(Context.compose(current, atts.getQName(att)));
        }
    }
    /**
     * Character data carries nothing to record.
     */
    public void init(ContentHandler handler, char[] ch, int start, int len) {
    }
    public Info getInfo() throws CloneNotSupportedException {
        return (Info)info;
    }
    public int getEventType() {
        return ProvideElementEvent.EVENT_TYPE;
    }
}
