/*
 * Content handler that supplies default element-handler and listener-manager objects and can
 * prefix element names with a context offset. addContextOffset builds the offset, and addElement
 * joins it to each element name before passing registration to the parent handler.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandlerImpl;
import fr.inria.oadymppac.parsing.Context;
import fr.inria.oadymppac.parsing.DefaultElementHandler;
import fr.inria.oadymppac.parsing.event.DefaultEventListenerManager;
import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListenerManager;

public class BasicContentHandler
	extends ContentHandlerImpl
{
	protected String contextOffset;

	public ElementEventHandler buildElementHandler() {
		return new DefaultElementHandler(this);
	}

	public EventListenerManager buildListenerManager() {
		return new DefaultEventListenerManager();
	}

	/**
	 * Returns the context offset.
	 * @return String
	 */
	public String getContextOffset() {
		return contextOffset;
	}

	/**
	 * Appends an offset to the context offset.
	 */
	public void addContextOffset(String offset) {
		// The first offset is interned so addElement can compare it by identity; later offsets are
		// joined to the existing one with Context.compose.
		if (contextOffset == null)
			contextOffset = offset.intern();
			else contextOffset = Context.compose(contextOffset,offset);
	}

	/**
	 * Registers the element, prefixed with the context offset when one is set.
	 */
	public Event addElement(String element, Event ev) {
		// With no offset, or with the element being the offset itself, the name passes unchanged;
		// after addContextOffset("complement"), addElement("complement", ev) stays "complement".
		if ((contextOffset == null) || (element.intern() == contextOffset))
			return super.addElement(element,ev);
		return super.addElement(Context.compose(contextOffset,element),ev);
	}

}
