package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent;

/**
 * Class DefaultCreatorEvent defines the event of type CreatorEvent.
 * It provides an implementation of the abstraction which "only" 
 * provides a creator to be read.
 */
public class DefaultCreatorEvent 
    extends EventImpl
    implements CreatorEvent
{    
    /**
     * Holds the last text read, or the placeholder set by reset.
     */
    protected String creator;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#buildInfo()
     */
    protected void buildInfo() {
	// Do nothing
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent#getCreator()
     */
    public String getCreator() {
	// May be null before the first reset or init.
	return this.creator;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent#setCreator(java.lang.String)
     */
     public void setCreator(String creator) {
	// Nothing is validated; null and empty strings are stored as given.
	this.creator = creator;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#init(fr.inria.oadymppac.parsing.ContentHandler, char[], int, int)
     */
    public void init(ContentHandler handler, char[] ch, int start,
	    int length) {
	// Store the characters as the creator
	this.setCreator(String.copyValueOf(ch, start, length));	
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	super.reset();
	// The placeholder follows the superclass reset so that it is the value left after a reset.
	this.setCreator("- NO CREATOR PROVIDED -");
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException {
        // This event carries no Info object; its data lives in the creator field.
        return null;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getEventType()
     */
    public int getEventType() {
        // Fixed type code for creator events.
        return CreatorEvent.EVENT_TYPE;
    }
}
