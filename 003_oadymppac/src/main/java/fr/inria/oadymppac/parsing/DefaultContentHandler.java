/*
 * Default handler that builds the standard element handlers and listener manager. It can prefix
 * every registered element name with an accumulated context offset, so registrations made after
 * addContextOffset land under context paths.
 */
package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.DefaultEventListenerManager;
import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListenerManager;

/**
 * Default ContentHandler Implementation
 * */
public class DefaultContentHandler extends ContentHandlerImpl
{
	protected String contextOffset;
	
	/**
	 * Constructs a new DefaultContentHandler instance.
	 */
	public DefaultContentHandler()
	{
	   super();
	}
   
	public ElementEventHandler buildElementHandler()
	{
	   return new DefaultElementHandler(this);   
	}
	
	public EventListenerManager buildListenerManager()
   {
		return new DefaultEventListenerManager();
   }

	public String getContextOffset()
	{
		return contextOffset;	
	}
	
	/**
	 * Offsets accumulate: adding "a" and then "b" gives the offset "a:b".
	 */
	public void addContextOffset(String offset)
	{
		if (contextOffset == null)
			contextOffset = offset.intern();
		else
			contextOffset = Context.compose(contextOffset, offset);
	}
	
	public Event addElement(String qName, Event event)
   {
      // With offset "a:b", registering "c" stores it under "a:b:c", while a name equal to the
      // offset stays as it is. The identity check works because both strings are interned.
      return super.addElement((contextOffset == null || qName.intern() == contextOffset ? qName : Context.compose(contextOffset, qName)), event);
   }	
}
