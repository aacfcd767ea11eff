/*
 * A concrete handler that builds DefaultElementHandler and DefaultEventListenerManager instances
 * and can prefix registered elements with a context offset. Offsets accumulate, so "doc" then
 * "list" give "doc:list", and adding "item" registers "doc:list:item".
 */
package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.DefaultEventListenerManager;
import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListenerManager;

public class DefaultContentHandler
    extends ContentHandlerImpl {
    protected String contextOffset;
    
    public ElementEventHandler buildElementHandler(){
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
    public void addContextOffset(String offset)
    {
	if(contextOffset != null){
	    contextOffset = Context.compose(contextOffset, offset);
	} else {
	    contextOffset = offset.intern();
	}
    }
    public Event addElement(String element,Event ev){
	// The == comparison works because the offset is always interned. Adding exactly the offset
	// itself keeps it unprefixed.
	if(contextOffset != null && element.intern() != contextOffset){
	    return super.addElement(
		    Context.compose(contextOffset,element),
		    ev);
	} else {
	    return super.addElement(element,ev);
	}
    }
}
