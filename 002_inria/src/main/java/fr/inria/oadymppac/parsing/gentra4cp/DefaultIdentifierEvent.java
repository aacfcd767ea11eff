package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent;

/**
 * Class DefaultIdentifierEvent defines the event which is used when a
 * identifier is read from an instance. 
 */
public class DefaultIdentifierEvent 
    extends EventImpl
    implements IdentifierEvent
{    
    /**
     * Holds the last text read, or the placeholder set by reset.
     */
    protected String identifier;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#buildInfo()
     */
    protected void buildInfo() {
	// Do nothing
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent#getIdentifier()
     */
    public String getIdentifier() {
	// May be null before the first reset or init.
	return this.identifier;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent#setIdentifier(java.lang.String)
     */
     public void setIdentifier(String identifier) {
	// Nothing is validated; null and empty strings are stored as given.
	this.identifier = identifier;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#init(fr.inria.oadymppac.parsing.ContentHandler, char[], int, int)
     */
    public void init(ContentHandler handler, char[] ch, int start,
	    int length) {
	// Store the characters as the identifier
	this.setIdentifier(String.copyValueOf(ch, start, length));	
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	super.reset();
	// The placeholder follows the superclass reset so that it is the value left after a reset.
	this.setIdentifier("- NO IDENTIFIER PROVIDED -");
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException{
        // No Info object; the text lives in the identifier field.
        return null;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getEventType()
     */
    public int getEventType() {
        // Fixed type code for identifier events.
        return IdentifierEvent.EVENT_TYPE;
    }
}
