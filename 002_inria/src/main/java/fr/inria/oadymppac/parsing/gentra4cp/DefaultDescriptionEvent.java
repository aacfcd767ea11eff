package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent;

/**
 * Class DefaultDescriptionEvent defines the event which is used when a
 * description is read from an instance. 
 */
public class DefaultDescriptionEvent 
    extends EventImpl
    implements DescriptionEvent
{    
    /**
     * Holds the last text read, or the placeholder set by reset.
     */
    protected String description;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#buildInfo()
     */
    protected void buildInfo() {
	// Do nothing
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent#getDescription()
     */
    public String getDescription() {
	// May be null before the first reset or init.
	return this.description;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent#setDescription(java.lang.String)
     */
     public void setDescription(String description) {
	// Nothing is validated; null and empty strings are stored as given.
	this.description = description;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#init(fr.inria.oadymppac.parsing.ContentHandler, char[], int, int)
     */
    public void init(ContentHandler handler, char[] ch, int start,
	    int length) {
	// Store the characters as the description
	this.setDescription(String.copyValueOf(ch, start, length));	
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	super.reset();
	// The placeholder follows the superclass reset so that it is the value left after a reset.
	this.setDescription("- NO DESCRIPTION PROVIDED -");
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException{
        // No Info object; the text lives in the description field.
        return null;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getEventType()
     */
    public int getEventType() {
        // Fixed type code for description events.
        return DescriptionEvent.EVENT_TYPE;
    }
}
