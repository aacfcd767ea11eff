/*
 * Content handler for GenTra4CP parsing that plugs in the default element handler and a
 * FasterEventListenerManager, and prefixes element URIs with an optional context offset.
 * startDocument zeroes the static counters kept by ContentHandlerImpl, BasicInfo and ListInfo
 * before delegating. endDocument prints their totals to standard output before delegating, so the
 * figures describe one document.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandlerImpl;
import fr.inria.oadymppac.parsing.Context;
import fr.inria.oadymppac.parsing.DefaultElementHandler;
import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListenerManager;
import fr.inria.oadymppac.parsing.info.BasicInfo;
import fr.inria.oadymppac.parsing.info.ListInfo;

import org.xml.sax.SAXException;

public class FasterContentHandler extends ContentHandlerImpl {
    
    public ElementEventHandler buildElementHandler() {
        return new DefaultElementHandler(this);
    }
    
    /** Build an event listener manager dedicated for GenTra4CP.
     */
    public EventListenerManager buildListenerManager() {
        return new FasterEventListenerManager();
    }
    
    /**
     * Offset composed in front of element URIs in addElement; null until addContextOffset is first
     * called, and startDocument does not clear it.
     */
    protected String contextOffset;
    
    public String getContextOffset() {
        return contextOffset;
    }
    
    /**
     * The first call stores the interned uri; each later call composes the existing offset with
     * the new uri through Context.compose, so offsets nest in the order of the calls.
     */
    public void addContextOffset(String uri) {
        if (contextOffset == null) {
            contextOffset = uri.intern();
        } else {
            contextOffset = Context.compose(contextOffset,uri);
        }
    }
    
    public Event addElement(String uri,Event event) {
        // The identity test relies on interning: a uri equal to the stored offset is passed on
        // unchanged instead of being composed with itself.
        if ((contextOffset == null) || (uri.intern() == contextOffset)) {
            return super.addElement(uri,event);
        } else {
            return super.addElement(Context.compose(contextOffset,uri), event);
        }
    }

     public void startDocument() throws SAXException {
         ContentHandlerImpl.fired = 0;
         ContentHandlerImpl.initiated = 0;
         ContentHandlerImpl.reset = 0;
         BasicInfo.created = 0;
         BasicInfo.cloned = 0;
         ListInfo.created = 0;
         ListInfo.cloned = 0;
         super.startDocument();
     }
     
     public void endDocument() throws SAXException {
         System.out.println(new StringBuffer("INFO #CREATED:").append(BasicInfo.created).append(" #CLONED:").append(BasicInfo.cloned).toString());
         System.out.println(new StringBuffer("LIST INFO #CREATED:").append(ListInfo.created).append(" #CLONED:").append(ListInfo.cloned).toString());
         System.out.println(new StringBuffer("EVENT #INITIATED:").append(ContentHandlerImpl.initiated).append(" #FIRED:").append(ContentHandlerImpl.fired).append(" #RESET:").append(ContentHandlerImpl.reset).toString());
         super.endDocument();
     }
    
}
