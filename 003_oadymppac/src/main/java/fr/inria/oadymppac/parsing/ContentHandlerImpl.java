/*
 * Drives event-based parsing of XML traces on top of SAX. Element names, or context paths such as
 * "run:step", map to element handlers that hold event objects. On a start tag those events are
 * reset, counted and initialized with attributes; text completes them; the end tag terminates them
 * and fires them to listeners, which a lazily built manager dispatches. An element with no handler
 * but a registered delegate is passed whole to that other SAX handler until its own end tag.
 * Events and listeners must be registered before parsing; a subclass supplies the listener
 * manager.
 */
package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.event.EventListenerManager;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implementation of a ContentHandler as an extension of the SAX2 ContentHandler
 * interface. It allows to define and fire events when xml tags are parsed
 */
public abstract class ContentHandlerImpl extends DefaultHandler implements ContentHandler, EventListenerManager, ElementHierarchyHandling
{
	/**
	 * Keys are bare element names or context paths; the values are element handlers. The map is
	 * created on the first addElement, so it stays null until an element has been registered.
	 */
	protected ElementMap elementMap;
	/**
	 * Maps interned element names to the SAX handlers that take over those elements; the first
	 * registration for a name wins.
	 */
	protected HashMap delegateMap;
	
   /**
    * Built by buildListenerManager on the first addListener call; until then, fireEvent does
    * nothing.
    */
   protected EventListenerManager listenerManager;
	
	/**
	 * A non-null value means delegation is active: every SAX callback is forwarded here until the
	 * delegated element closes.
	 */
	protected org.xml.sax.ContentHandler delegateHandler;
	/**
	 * Name of the element whose end tag stops delegation; it is cleared together with
	 * delegateHandler.
	 */
	protected String delegateElement;
	/**
	 * Number of elements named delegateElement opened inside the delegated element.
	 */
	private int delegateNesting;
	
	/**
	 * Stack of open handled elements. Only elements that matched a handler are pushed and popped,
	 * so unmatched and delegated elements never appear on it.
	 */
	protected ElementHierarchyHandler hierarchy;
	
   /**
    * Handler chosen at the last start or end tag. characters relies on it to know which events
    * receive text, and it is cleared after a handled end tag.
    */
   private ElementEventHandler currentElementHandler;
   private Iterator currentIterator;
   private Event currentEvent;
   private String currentStack;

	/**
	 * Constructs a new ContentHandlerImpl instance.
	 */
	public ContentHandlerImpl()
	{
		// Passing a null element makes addDelegateHandler log a warning and register nothing, so
		// this instance starts with no delegation.
		this(null, null);
	}
	
	/**
	 * Constructs a new ContentHandlerImpl instance.
	 *
	 * @param  element  the name of the element (aka qName) which must be delegated
	 * @param  nextHandler  the handler wich is delegated for the element element
	 */
	public ContentHandlerImpl(String element, org.xml.sax.ContentHandler nextHandler)
	{
      if (ContentHandler.logger.isDebugEnabled())
         ContentHandler.logger.info("Building new instance with nextHandler:" + nextHandler);
			
		addDelegateHandler(element, nextHandler);
	}

	public Map getElementMap()
	{
      if (ContentHandler.logger.isDebugEnabled())
         ContentHandler.logger.info("getting ElementMap:" + elementMap);
			
		return elementMap;
	}
	
	public void setElementMap(Map map)
	{
      if (ContentHandler.logger.isDebugEnabled())
         ContentHandler.logger.info("setElementMap(" + map + ")");	
			
		// The map must really be an ElementMap, or this cast throws ClassCastException.
		elementMap =  (ElementMap)map;
	}
			
	/**
	 * Returns the depth of the handler stored under the bare name; it rises at each start and
	 * falls at each end tag, so inside <a><a> it gives 2. It returns 0 when no handler is
	 * registered.
	 */
	public int into(String qName)
   {
      if (ContentHandler.logger.isDebugEnabled())
         ContentHandler.logger.info("calling into(" + qName + ")");

		ElementEventHandler handler = (ElementEventHandler)elementMap.get(qName.intern());

		if (handler != null)
			return handler.depth();
		else
			return 0;
   }
   
   /**
    * As in SAX, the third argument is a length, not an end index; it is passed on unchanged to the
    * delegate and to the events.
    */
   public void characters(char[] chars, int start, int end) throws SAXException
   {
		if (isDelegating())
		{
         if (ContentHandler.logger.isDebugEnabled())
				ContentHandler.logger.info("Keep on delegating characters '" + String.copyValueOf(chars, start, end) + "' to "  + delegateHandler);			
			delegateHandler.characters(chars, start, end);
		}
		else
		{
	      if (currentElementHandler != null)
	      {	      	
         	ContentHandler.logger.info("Current Element Handler ");
         	
		      // Each event of the current handler gets this text through init. A parser may split
		      // one text node into several calls, and each call reaches init separately.
		      currentIterator = currentElementHandler.getEvents().iterator();

			   while (currentIterator != null && currentIterator.hasNext())
			   {
			      currentEvent = (Event)currentIterator.next();

					if (ContentHandler.logger.isDebugEnabled())
		      		ContentHandler.logger.info("Completing Event " + currentEvent +
							           " with characters " + String.copyValueOf(chars, start, end));
		      currentEvent.init(this, chars, start, end);
		   	}

			   ContentHandler.logger.info("All events generated");
			}
	   }	    
   }

	public void endElement(String nameSpaceURI, String localName, String qName) throws SAXException
	{
	   if (ContentHandler.logger.isDebugEnabled())
	   	ContentHandler.logger.info("<<<<<<<<<<<<<<<<<<<<<<<  END_ELEMENT(" + qName + ") >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

		if (isDelegating())
		{
		   // The end tag is forwarded before deciding whether delegation stops, so the delegate
		   // also sees its own closing tag. For <x><x></x></x> with x delegated, the inner start
		   // raises the count to 1, the first end lowers it to 0, and the second end stops
		   // delegation.
		   delegateHandler.endElement(nameSpaceURI, localName, qName);
			// Delegation ends only on the end tag of the delegated element itself; nested
			// elements of the same name are counted so they do not end it.
			if (qName.equals(delegateElement) && delegateNesting > 0)
				delegateNesting--;
			else if (qName.equals(delegateElement))
			{
				if (ContentHandler.logger.isDebugEnabled())
					ContentHandler.logger.info("Stop delegation of" + delegateElement);

				// Clearing both fields makes isDelegating false, so the next tag is handled here
				// again.
				delegateElement = null;
				delegateHandler = null;
			}
		}
		else
		{
			// First try the handler stored under the stack top, but only when that top is this
			// element or ends with it as its last part.
			if (!hierarchy.isEmpty())
			{
	      	currentStack          = hierarchy.peek();
	   		// For example, a stack top "a:b" matches the end tag b through its ":b" suffix, and
	   		// the handler stored under "a:b" is used. For the end tag c, the lookup gives null and
	   		// the bare-name lookup below is tried.
	   		currentElementHandler = (elementMap == null || !(currentStack.equals(qName) || currentStack.endsWith(Context.SEPARATOR + qName)) ? null : (ElementEventHandler)elementMap.get(hierarchy.peek()));					
			}
			
			if (currentElementHandler == null)
	   		currentElementHandler = (elementMap == null) ? null : (ElementEventHandler)elementMap.get(qName.intern());

	      if (currentElementHandler != null)
	      {	      	
	         EventListenerManager.logger.info("End Element FIRING event for " + qName.intern() + "(" + currentElementHandler + ")");

		      // Depth is lowered before any event fires, so a listener calling into() already sees
		      // this element as closed.
		      currentElementHandler.updateDepth(-1);  
				
				currentIterator = currentElementHandler.getEvents().iterator();

	      	while (currentIterator != null && currentIterator.hasNext())
		   	{
		      	currentEvent = (Event)currentIterator.next();

					if (EventListenerManager.logger.isDebugEnabled())
			   		EventListenerManager.logger.info("Terminating and Firing Event " + currentEvent);

					// Each event is terminated before it is fired, so listeners receive a finished
					// event.
					currentEvent.terminate();
					fireEvent(currentEvent);
	      	}

		   	EventListenerManager.logger.info("All events fired");
	    		
				// Popping only here mirrors the push at start, which happens only for handled
				// elements. An empty stack is logged instead of being thrown back to the parser.
				if (hierarchy != null)
				{
					try
					{
						currentStack = hierarchy.pop();
					}
					catch (EmptyStackException e)
					{
						Event.logger.error("Popping an empty stack after end", e);
					}
				}
					
	    		// Cleared so that text after this end tag is not added to the closed element's
	    		// events.
	    		currentElementHandler = null;
			}
	    	
  		}
	     
      if (ContentHandler.logger.isDebugEnabled())
		   ContentHandler.logger.info("<<<<<<<<<<<<<<<<<<<<<<<  END_ELEMENT (" + qName + ") TERMINATED >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");	
	}

   public void startElement(String nameSpaceURI, String localName, String qName, Attributes attrs) throws SAXException
	{
	   if (ContentHandler.logger.isDebugEnabled())
	   	ContentHandler.logger.info("<<<<<<<<<<<<<<<<<<<<<<<  START_ELEMENT (" + qName + ", " + attrs + ") >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");            
	     
		if (isDelegating())
		{
      	ContentHandler.logger.info("Keep on delegating");
			// Same-name elements nested inside the delegated one are counted, so that their end
			// tags do not stop delegation early.
			if (qName.equals(delegateElement))
				delegateNesting++;
			delegateHandler.startElement(nameSpaceURI, localName, qName, attrs);			
		}
		else
		{
	      // The hierarchy is built on the first start tag that is not delegated. A handler
	      // installed earlier with setHierarchyHandler is kept instead of the default.
	      if (hierarchy == null)
		   	hierarchy = buildHierarchyHandler();				
			
			if (!hierarchy.isEmpty())
			{
				ContentHandler.logger.warn("Element in stack " + hierarchy.peek());

      		// The context path is tried first: with stack top "run" and tag "step", the key is
      		// "run:step". The bare name is used only when nothing is stored under that path.
      		currentElementHandler = (elementMap == null) ? null : (ElementEventHandler)elementMap.get(Context.compose(hierarchy.peek(), qName.intern()));
			} 
			
			if (currentElementHandler == null)
         	currentElementHandler = (elementMap == null) ? null : (ElementEventHandler)elementMap.get(qName.intern());

	      if (currentElementHandler != null)
	      {	  					
         	ContentHandler.logger.info("Start Element Handler found");
						
		      // Every event is reset before any of them is initialized with this tag's attributes.
		      currentIterator = currentElementHandler.getEvents().iterator();

	      	while (currentIterator != null && currentIterator.hasNext())
		   	{
		      	currentEvent = (Event)currentIterator.next();

					if (ContentHandler.logger.isDebugEnabled())
		      		ContentHandler.logger.info("Resetting Event " + currentEvent);
   	 
 					currentEvent.reset();
		   	}

			   EventListenerManager.logger.info("All events reset");
		    		     
		      // The count and the depth are updated before the push and before init, so events
		      // being initialized already see the new values.
		      currentElementHandler.updateCount();
				currentElementHandler.updateDepth(1);
				
				currentStack = hierarchy.push(qName.intern());

		      currentIterator = currentElementHandler.getEvents().iterator();

	      	while (currentIterator != null && currentIterator.hasNext())
		   	{
		      	currentEvent = (Event)currentIterator.next();
    
					if (ContentHandler.logger.isDebugEnabled())
		      		ContentHandler.logger.info("Building Event "  + currentEvent);

					currentEvent.init(this, attrs);
		   	}

			   ContentHandler.logger.info("All events generated");
			}
			else
			{
       		// Delegation is only tried when no event handler matched, so a name present in both
       		// maps is handled by events.
       		delegateHandler = (delegateMap == null ? null : (org.xml.sax.ContentHandler)delegateMap.get(qName.intern()));

       		if (delegateHandler != null)
       		{
       			ContentHandler.logger.info("Element delegation found");
					
 					// delegateNesting needs no reset here, because a delegation that ends normally
 					// always brings it back to 0.
 					delegateElement = qName.intern();
  			
         		ContentHandler.logger.info("Start delegating");

 					// The delegate receives the opening tag, so it sees the whole element from
 					// start to end.
 					delegateHandler.startElement(nameSpaceURI, localName, qName, attrs);
					

   	 		}
   	 		else
   	 		{
   	 			// currentElementHandler stays null here, so no event receives text until the next
   	 			// handled start tag.
   	 			ContentHandler.logger.warn("Element must be ignored ");
	      		if (elementMap != null)
						if (ContentHandler.logger.isDebugEnabled())
							ContentHandler.logger.warn(elementMap.toString());
				}
   	 	}
		}
		
		if (ContentHandler.logger.isDebugEnabled())
	   	ContentHandler.logger.info("<<<<<<<<<<<<<<<<<<<<<<<  START_ELEMENT (" + qName + ") TERMINATED>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");		
	}

	/*EVENT LISTENING MANAGMENT*/
	
	abstract public EventListenerManager buildListenerManager();
	
	/**
	 * The class is loaded by name and instantiated through its no-argument constructor; loading or
	 * instantiation errors propagate to the caller.
	 */
	public Event addElement(String qName, String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException
   {
      Class  theClass = Class.forName(className);

		return addElement(qName.intern(), theClass);		
   }

	public Event addElement(String qName, Class eventClass) throws ClassNotFoundException, InstantiationException, IllegalAccessException
   {
       Event theEvent = (Event) eventClass.newInstance();

		 if (ContentHandler.logger.isDebugEnabled())
			 ContentHandler.logger.info("New event created from class:" + theEvent);

       return addElement(qName.intern(), theEvent);
   }

   /**
    * Several events registered under one name share a single element handler: two calls for "step"
    * give one handler holding two events. The event itself is returned, so a caller can then
    * attach listeners to it.
    */
   public Event addElement(String qName, Event event)
   {
		 if (ContentHandler.logger.isDebugEnabled())	
   	 	ContentHandler.logger.info("addElement(" + qName + ", " + event + ")");

	   if (elementMap == null)
	        elementMap = new ElementMap(this);

      ElementEventHandler elementHandler = (ElementEventHandler)elementMap.get(qName.intern());

      if (elementHandler == null)
      {
         // The concrete element handler comes from the subclass's buildElementHandler.
         elementHandler = buildElementHandler();
         elementMap.put(qName.intern(), elementHandler);   
      }

      elementHandler.addEvent(event);
		
		if (ContentHandler.logger.isDebugEnabled())
			ContentHandler.logger.info("" + elementMap);

      return event;
   }
	
	public void addDelegateHandler(String qName, Class handlerClass) throws ClassNotFoundException, InstantiationException, IllegalAccessException
   {
       // The class must implement this package's ContentHandler, not only the SAX interface, or
       // this cast fails.
       ContentHandler theHandler = (ContentHandler) handlerClass.newInstance();

		 if (ContentHandler.logger.isDebugEnabled())
			 ContentHandler.logger.info("New Handler created from class:" + theHandler);

       addDelegateHandler(qName.intern(), theHandler);
   }
	
	public void addDelegateHandler(String qName, String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException
   {
      Class  theClass = Class.forName(className);

		addDelegateHandler(qName.intern(), theClass);
   }
	
	/**
	 * A second registration for the same name is ignored, and the error is logged only when debug
	 * logging is on. A null name logs a warning and adds nothing.
	 */
	public void addDelegateHandler(String qName, org.xml.sax.ContentHandler theHandler)
   {
		if (ContentHandler.logger.isDebugEnabled())
        ContentHandler.logger.info("addDelegate(" + qName + ", " + theHandler + ")");
	
		if (qName != null)
		{
			if (delegateMap == null)
				delegateMap = new HashMap();

			if ((org.xml.sax.ContentHandler)delegateMap.get(qName.intern()) == null) 
				delegateMap.put(qName.intern(), theHandler);
			else 
				if (ContentHandler.logger.isDebugEnabled())
					ContentHandler.logger.error("Element " + qName + "is already delegated !");
		}
		else
			ContentHandler.logger.warn("Trying to add a null elment");			
   }

	public boolean isDelegating()
	{
		return (delegateHandler != null);
	}
	
   /**
    * All three addListener forms build the manager on first use, so listeners can be added in any
    * order relative to addElement.
    */
   public void addListener(Event theEvent, EventListener theListener)
   {
      if (listenerManager == null)
         listenerManager = buildListenerManager();

      listenerManager.addListener(theEvent, theListener);
   }

   public void addListener(Class eventClass, EventListener theListener)
   {
      if (listenerManager == null)
         listenerManager = buildListenerManager();

      listenerManager.addListener(eventClass, theListener);
   }

   public void addListener(String eventClassName, EventListener theListener)
   {
      if (listenerManager == null)
         listenerManager = buildListenerManager();

      listenerManager.addListener(eventClassName.intern(), theListener);
   }
   
	/**
	 * Without a listener manager, meaning no listener was ever added, events are dropped silently.
	 */
	public void fireEvent(Event theEvent)
	{
	   if (listenerManager != null)
	         listenerManager.fireEvent(theEvent);
	}
	
   public int getListenerCount(Event theEvent)
   {
      // With no manager yet, the count is 0 and getListeners returns null rather than an empty
      // array.
      return (listenerManager == null) ? 0 : listenerManager.getListenerCount(theEvent);
   }

   public int getListenerCount(Class theClassEvent)
   {
      return (listenerManager == null) ? 0 : listenerManager.getListenerCount(theClassEvent);
   }

   public int getListenerCount(String classNameEvent)
   {
      return (listenerManager == null) ? 0 : listenerManager.getListenerCount(classNameEvent.intern());
   }

   public EventListener [] getListeners(Event theEvent)
   {
		return (listenerManager == null) ? null : listenerManager.getListeners(theEvent);
   }

   public EventListener [] getListeners(Class theClassEvent)
   {
		return (listenerManager == null) ? null : listenerManager.getListeners(theClassEvent);
   }

   public EventListener [] getListeners(String classNameEvent)
   {
		return (listenerManager == null) ? null : listenerManager.getListeners(classNameEvent.intern());
   }

   public void removeListener(Event theEvent, EventListener theListener)
   {
      if (listenerManager != null)
         listenerManager.removeListener(theEvent, theListener);
   }

   public void removeListener(Class eventClass, EventListener theListener)
   {
      if (listenerManager != null)
			listenerManager.removeListener(eventClass, theListener);
   }

   public void removeListener(String eventClassName, EventListener theListener)
   {
      if (listenerManager != null)
			listenerManager.removeListener(eventClassName.intern(), theListener);
   }
	
	/*HIERARCHY MANAGMENT*/
	
	public ElementHierarchyHandler buildHierarchyHandler()
	{
		return new DefaultElementHierarchyHandler();
	}
		
	public ElementHierarchyHandler getHierarchyHandler()
	{
	   return hierarchy;	
	}
	
	/**
	 * Checks the whole stack of open handled elements, not just its top.
	 */
	public boolean inside(String qName)
   {
		return hierarchy.contains(qName.intern());
   }
	
	public void setHierarchyHandler(ElementHierarchyHandler hierarchy)
	{
		this.hierarchy = hierarchy;  	
  	}

	/*OTHERS*/
	
	/**
	 * Sorted map from element names to their element handlers, with a
	 * line-per-entry toString
	 */
	static class ElementMap extends TreeMap
	{
		private final ContentHandlerImpl owner;
		
		ElementMap(ContentHandlerImpl owner)
		{
			super();
		
			this.owner = owner;	
		}
		
		/**
		 * Writes each entry as a tab followed by key=value, one entry per line, in the sorted key
		 * order of the TreeMap. An empty map gives "ELEMENT MAP: This :{}".
		 */
		public String toString()
		{
			Iterator i = entrySet().iterator();
    		boolean hasNext = i.hasNext();

    		StringBuffer buffer = new StringBuffer();

    		buffer.append("ELEMENT MAP: This :{");

    		for (;hasNext;)
    		{
			     Map.Entry e = (Map.Entry) i.next();
			     Object key = e.getKey();
			     Object value = e.getValue();

			     buffer.append("\t");
			     // The self-reference checks keep a map that contains itself from recursing
			     // forever in toString.
			     buffer.append(key == this ? "(this Map)" : key);
			     buffer.append("=");
	        	 buffer.append(value == this ? "(this Map)" : value);

			     hasNext = i.hasNext();

			     if (hasNext)
			        buffer.append("\n");
    		}

    		return buffer.append("}").toString(); 
		}
	}
}
