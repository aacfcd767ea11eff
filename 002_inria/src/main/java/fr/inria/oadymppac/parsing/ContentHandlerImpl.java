/*
 * Turns SAX callbacks into events grouped by element. Each element name, or parent-and-child
 * context key, maps to an element handler holding events. When an element starts, its events are
 * reset, the hierarchy is pushed and the events are initialized from the attributes. Text goes to
 * the same events. When the element ends, the events are terminated, fired to listeners and the
 * hierarchy is popped. An element with no handler but with a registered delegate hands its whole
 * subtree to that SAX handler. Document start and end and processing instructions go to every
 * delegate and listener. Subclasses supply the listener manager and the element handlers.
 */
package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.event.EventListenerManager;

import java.util.Collection;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ContentHandlerImpl 
        extends DefaultHandler
        implements ContentHandler,
                   EventListenerManager,
                   ElementHierarchyHandling
{
    /**
     * Static, so fired is a total of events fired at element ends across every instance.
     */
    public static int fired = 0;
    public static int initiated = 0;
    public static int reset = 0;

    /**
     * Keys are plain element names or context keys built by Context.compose; values are
     * ElementEventHandler. The map is created by the first addElement.
     */
    protected ElementMap elementMap;
    /**
     * Maps an element name to the SAX handler that receives that element's subtree; the first
     * registration for a name wins.
     */
    protected HashMap delegateMap;
    
    protected EventListenerManager listenerManager;
    
    /**
     * A non-null value means delegation is under way; isDelegating tests only this field.
     */
    protected org.xml.sax.ContentHandler delegateHandler;
    protected String delegateElement;
    /**
     * Number of elements named delegateElement opened inside the delegated element.
     */
    private int delegateNesting;
    
    /**
     * Built by buildHierarchyHandler on the first startElement that is not delegated, unless set
     * earlier. An element is pushed only when a handler exists for it, and endElement pops only in
     * that same case, so pushes and pops stay paired.
     */
    protected ElementHierarchyHandler hierarchy;

    /**
     * Set by startElement and left in place, so characters sends text to the events of the last
     * handled element that started, until endElement clears it.
     */
    private ElementEventHandler currentElementHandler;
    private Iterator currentIterator;
    private Event currentEvent;
    private String currentStack;
    
    public ContentHandlerImpl(){
        this(null,null);
    }
    /**
     * The no-arg constructor passes a null element, which addDelegateHandler only warns about, so
     * no delegate is registered.
     */
    public ContentHandlerImpl(String element,org.xml.sax.ContentHandler delegate){
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info("Building new instance with nextHandler:"+delegate);
        addDelegateHandler(element,delegate);
    }
    
    public Map getElementMap(){
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info("getting ElementMap:"+elementMap);
        return elementMap;
    }
    public void setElementMap(Map map){
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info("setElementMap("+map+")");
        elementMap = (ElementMap)map;
    }

    /**
     * Depth of the handler stored under exactly this key, or 0 when there is none. The element map
     * must already exist, because it is read with no null check.
     */
    public int into(String element){
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info("calling into("+element+")");
        ElementEventHandler handler = (ElementEventHandler)elementMap.get(element);
        if (handler != null){
            return handler.depth();
        }
        return 0;
    }
    /**
     * SAX may split one text node over several calls, so init can run more than once for the same
     * element.
     */
    public void characters(char[] ch,int start,int length) throws SAXException {
        if(isDelegating()){
            delegateHandler.characters(ch,start,length);
        } else if(currentElementHandler != null){
            currentIterator = currentElementHandler.getEvents().iterator();
            while(currentIterator != null && currentIterator.hasNext()){
                currentEvent = (Event)currentIterator.next();
                currentEvent.init(this,ch,start,length);
            }
        }
    }
    /**
     * While delegating, the closing tag is forwarded before the end test, so the delegate also
     * sees the close of its own root element.
     */
    public void endElement(String namespaceURI,String localName,String qName) throws SAXException {
        if(isDelegating()){
            delegateHandler.endElement(namespaceURI,localName,qName);
            // The delegated subtree ends when the element that started delegation closes. Nested
            // elements of the same name are counted so they do not end it.
            if(qName.equals(delegateElement) && delegateNesting > 0){
                delegateNesting--;
            } else if(qName.equals(delegateElement)){
                delegateElement = null;
                delegateHandler = null;
            }
        } else {
            // Searching a close associated element stack		
            if(!hierarchy.isEmpty()){
                //Searching the element handler.
                currentStack = hierarchy.peek();
                // The stack top is a stored context string; when it ends with this name, its
                // events are looked up under that full key first, and the plain name is the
                // fallback.
                currentElementHandler = 
                        (elementMap!=null && (currentStack.endsWith(qName)))
                        ?(ElementEventHandler)elementMap.get(hierarchy.peek())
                        :null;
            }
            if(currentElementHandler == null){
                currentElementHandler = (elementMap == null)? 
                        null :(ElementEventHandler)elementMap.get(qName);
            }

            if(currentElementHandler != null){
                currentIterator = currentElementHandler.getEvents().iterator();
                while(currentIterator != null && currentIterator.hasNext()){
                    currentEvent = (Event)currentIterator.next();
                    // terminate() runs before the event is fired.
                    currentEvent.terminate();
                    // Fired only after terminate, so listeners receive events that already hold
                    // the element's final state.
                    fireEvent(currentEvent);
                    fired++;
                }
                
                // Popped only here, after a handler was found, matching the push in startElement.
                if(hierarchy != null){
                    try{
                        currentStack = hierarchy.pop();
                    }catch (EmptyStackException e){
                        Event.logger.error(
                                "Popping an empty stack after end",e);
                    }
                }
                // Cleared so later text is not sent to the events of the element that just closed.
                currentElementHandler = null;
            } 
        }
    }
    public void startElement(String namespaceURI,String localName,String qName,Attributes atts) throws SAXException {
        if(isDelegating()){
            // Opens of the delegated element's own name are counted so that its inner closes do
            // not end delegation.
            if(qName.equals(delegateElement))
                delegateNesting++;
            delegateHandler.startElement(namespaceURI,localName,qName,atts);
        } else {
            if(hierarchy == null){
                hierarchy = buildHierarchyHandler();
            }
            // The context key is tried first: with "doc" on top and element "item" it looks up
            // "doc:item", then falls back to plain "item".
            if(!hierarchy.isEmpty()){
                //Searching the element handler.
                currentElementHandler = (elementMap == null)? 
                        null:(ElementEventHandler)elementMap.get(
                            Context.compose(hierarchy.peek(),qName));
            }
            if(currentElementHandler == null){
                currentElementHandler = (elementMap == null)? 
                        null:(ElementEventHandler)elementMap.get(qName);
            }
            if(currentElementHandler != null){
                currentIterator = currentElementHandler.getEvents().iterator();
                while(currentIterator != null && currentIterator.hasNext()){
                    currentEvent = (Event)currentIterator.next();
                    // Every event is reset before any init, so values from an earlier occurrence
                    // of the element do not carry over.
                    currentEvent.reset();
                }
                // The push comes before init, so the hierarchy already contains this element while
                // its events are initialized.
                currentStack = hierarchy.push(qName);
                currentIterator = currentElementHandler.getEvents().iterator();
                while(currentIterator != null && currentIterator.hasNext()){
                    currentEvent = (Event)currentIterator.next();
                    currentEvent.init(this,atts);
                }
            } else {
                // Search element delegate
                delegateHandler = (delegateMap == null)? 
                        null : (org.xml.sax.ContentHandler)delegateMap.get(qName);
                if(delegateHandler != null){
                    delegateElement = qName;
                    // The start tag is forwarded to the delegate so that it receives its subtree
                    // from the root element on.
                    delegateHandler.startElement(namespaceURI,localName,qName,atts);
                }

            }
        } 
    }
    public Event addElement(String element,String ev)
            throws ClassNotFoundException,InstantiationException,IllegalAccessException {
        //Instantiate event.
        Class evClass = Class.forName(ev);
        return addElement(element,evClass);
    }
    /**
     * The class needs an accessible no-arg constructor and must be an Event, or the cast throws
     * ClassCastException.
     */
    public Event addElement(String element,Class ev)
            throws ClassNotFoundException,InstantiationException,IllegalAccessException {
        //Instantiate event.
        Event e = (Event)ev.newInstance();
        if(ContentHandler.logger.isDebugEnabled())ContentHandler.logger.info("New event created from class:"+e);
        return addElement(element,e);
    }
    /**
     * All events added under one key share a single handler. With DefaultElementHandler, a second
     * event of the same class is refused, yet ev is still returned.
     */
    public Event addElement(String element,Event ev){
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info("addElement("+element+", "+ev+")");
        if(elementMap == null){
            elementMap = new ElementMap();
        }
        ElementEventHandler handler = (ElementEventHandler)elementMap.get(element);
        if(handler == null){
        handler = buildElementHandler();
        elementMap.put(element,handler);
        }
        handler.addEvent(ev);
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info(new StringBuffer().append(elementMap).toString());
        return ev;
    }

    /**
     * The class must implement this package's ContentHandler, which is stricter than the SAX
     * handler accepted by the overload below.
     */
    public void addDelegateHandler(String element,Class handler)
            throws ClassNotFoundException, InstantiationException,
            IllegalAccessException{
        //Instantiate handler
        ContentHandler h = (ContentHandler)handler.newInstance();
        if(ContentHandler.logger.isDebugEnabled())ContentHandler.logger.info("New Handler created from class:"+h);
        addDelegateHandler(element,h);
    }
    public void addDelegateHandler(String element, String handler)
            throws ClassNotFoundException, InstantiationException,
            IllegalAccessException{
        Class handlerClass = Class.forName(handler);
        addDelegateHandler(element,handlerClass);
    }
    /**
     * A later delegate for an element that is already registered is dropped; the error is logged
     * only when debug is enabled. A null element is only logged.
     */
    public void addDelegateHandler(String element,org.xml.sax.ContentHandler delegate){
    	if(ContentHandler.logger.isDebugEnabled())
            ContentHandler.logger.info("addDelegate("+element+", "+delegate+")");
        if(element != null){
            if(delegateMap == null){
                delegateMap = new HashMap();
            }
            org.xml.sax.ContentHandler handler = (org.xml.sax.ContentHandler)delegateMap.get(element);
            if (handler == null){
                delegateMap.put(element,delegate);
            } else {
                if(ContentHandler.logger.isDebugEnabled()){
                    ContentHandler.logger.error("Element "+element+"is already delegated !");
                }
            }
        } else {
            ContentHandler.logger.warn("Trying to add a null elment");
        }
    }
    public boolean isDelegating(){
        if(delegateHandler != null) {
            return true;
        }
        return false;
    }
    public abstract EventListenerManager buildListenerManager();
    
    /**
     * Each addListener overload builds the manager through the subclass factory the first time it
     * is needed. Firing, counting, lookup and removal treat a missing manager as having no
     * listeners (count 0, null arrays).
     */
    public void addListener(Event e,EventListener l){
        if(listenerManager == null){
        	listenerManager = buildListenerManager();
        }
        this.listenerManager.addListener(e,l);
    }
    public void addListener(Class e,EventListener l){
        if(listenerManager == null){
        	listenerManager = buildListenerManager();
        }
        this.listenerManager.addListener(e,l);
    }
    public void addListener(String e,EventListener l){
        if(listenerManager == null){
        	listenerManager = buildListenerManager();
        }
        this.listenerManager.addListener(e,l);
    }
    public void fireEvent(Event e){
        if(listenerManager != null){
            listenerManager.fireEvent(e);
        }
    }
    public int getListenerCount(Event e){
        return (listenerManager == null)? 0 :listenerManager.getListenerCount(e);
    }
    public int getListenerCount(Class e){
        return (listenerManager == null)? 0 :listenerManager.getListenerCount(e);
    }
    public int getListenerCount(String e){
        return (listenerManager == null)? 0 :listenerManager.getListenerCount(e);
    }
    public EventListener[] getListeners(Event e){
        return (listenerManager == null)? null : listenerManager.getListeners(e);
    }
    public EventListener[] getListeners(Class e){
        return (listenerManager == null)? null : listenerManager.getListeners(e);
    }
    public EventListener[] getListeners(String e){
        return (listenerManager == null)? null : listenerManager.getListeners(e);
    }
    public void removeListener(Event e,EventListener l){
        if(listenerManager != null){
        	listenerManager.removeListener(e,l);
        }
    }
    public void removeListener(Class e,EventListener l){
        if(listenerManager != null){
        	listenerManager.removeListener(e,l);
        }
    }
    public void removeListener(String e,EventListener l){
        if(listenerManager != null){
        	listenerManager.removeListener(e,l);
        }
    }

    /**
     * Called lazily from startElement; subclasses may override it to use another hierarchy
     * implementation.
     */
    public ElementHierarchyHandler buildHierarchyHandler(){
        return new DefaultElementHierarchyHandler();
    }
    public ElementHierarchyHandler getHierarchyHandler(){
        return hierarchy;
    }
    /**
     * The hierarchy must exist, which is true only after the first non-delegated startElement or
     * setHierarchyHandler.
     */
    public boolean inside(String element){
        return hierarchy.contains(element);
    }
    public void setHierarchyHandler(ElementHierarchyHandler handler){
        hierarchy = handler;
    }


    /**
     * A TreeMap, so keys stay sorted. toString prints one tab-prefixed entry per line, and a map
     * holding itself prints "(this Map)" instead of recursing. For example, entries a=h1 and b=h2
     * give "ELEMENT MAP: This :{\ta=h1\n\tb=h2}".
     */
    class ElementMap extends TreeMap {
        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append("ELEMENT MAP: This :{");

            Iterator i = entrySet( ).iterator();
	    boolean hasNext = i.hasNext();
	    while (hasNext) {
                Map.Entry e = (Map.Entry)i.next();
                Object key = e.getKey();
                Object value = e.getValue();
		buf.append("\t");
                buf.append(key   == this ? "(this Map)" : key+"");
		buf.append("=");
                buf.append(value == this ? "(this Map)" : value+"");
		hasNext = i.hasNext();
                if(hasNext){
                    buf.append("\n");
                }
            }
            buf.append("}");
            return buf.toString();
        }
    }

    /**
     * Every registered delegate is told the document ended, including delegates that never
     * received an element, and this happens before each listener's processEnd.
     */
    public void endDocument()
	throws SAXException
    {
	super.endDocument();
	Collection delegated = (delegateMap == null)?null:delegateMap.values();
	Iterator it = (delegated == null)? null:delegated.iterator();
	while(it!=null && it.hasNext()){
	    org.xml.sax.ContentHandler handler = (org.xml.sax.ContentHandler)it.next();
	    handler.endDocument();
	}
	EventListener[] listeners = (listenerManager == null)? null:listenerManager.getListenerList();
	for(int i=0;listeners != null && i < listeners.length;i++){
	    listeners[i].processEnd();
	}
    }
    /**
     * The instruction reaches all delegates and then all listeners, whether or not delegation is
     * under way.
     */
    public void processingInstruction(String target,String data)
    throws SAXException {
	super.processingInstruction(target,data);
	Collection delegated = (delegateMap == null)?null:delegateMap.values();
	Iterator it = (delegated == null)? null:delegated.iterator();
	while(it!=null && it.hasNext()){
	    // Delegates are plain SAX content handlers.
	    org.xml.sax.ContentHandler handler = (org.xml.sax.ContentHandler)it.next();
	    handler.processingInstruction(target,data);
	}
	EventListener[] listeners = (listenerManager == null)? null:listenerManager.getListenerList();
	for(int i=0;listeners != null && i < listeners.length;i++){
	    listeners[i].processInstruction(target,data);
	}
    }
    /**
     * Delegates are started before listeners get processStart; this is the only broadcast that
     * skips null delegate entries.
     */
    public void startDocument()
    throws SAXException {
	super.startDocument();
	Collection delegated = (delegateMap == null)?null:delegateMap.values();
	Iterator it = (delegated == null)? null:delegated.iterator();
	while(it!=null && it.hasNext()){
	    org.xml.sax.ContentHandler handler = (org.xml.sax.ContentHandler)it.next();
	    if(handler != null)
		handler.startDocument();
	}
	EventListener[] listeners = (listenerManager == null)? null:listenerManager.getListenerList();
	for(int i=0;listeners != null && i < listeners.length;i++){
	    listeners[i].processStart();
	}
    }
    public EventListener[] getListenerList()
    {
    	return 	(listenerManager == null)?null:listenerManager.getListenerList();
    }
}
