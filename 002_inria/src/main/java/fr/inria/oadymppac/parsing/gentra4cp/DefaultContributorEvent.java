package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent;

/**
 * Class DefaultContributorEvent defines the event which is used when a
 * contributor is read from an instance. 
 */
public class DefaultContributorEvent 
    extends EventImpl
    implements ContributorEvent
{    
    /**
     * Holds the last text read, or the placeholder set by reset.
     */
    protected String contributor;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#buildInfo()
     */
    protected void buildInfo() {
	// Do nothing
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent#getContributor()
     */
    public String getContributor() {
	// May be null before the first reset or init.
	return this.contributor;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent#setContributor(java.lang.String)
     */
     public void setContributor(String contributor) {
	// Nothing is validated; null and empty strings are stored as given.
	this.contributor = contributor;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#init(fr.inria.oadymppac.parsing.ContentHandler, char[], int, int)
     */
    public void init(ContentHandler handler, char[] ch, int start,
	    int length) {
	// Store the characters as the contributor
	this.setContributor(String.copyValueOf(ch, start, length));	
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	super.reset();
	// The placeholder follows the superclass reset so that it is the value left after a reset.
	this.setContributor("- NO CONTRIBUTOR PROVIDED -");
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException{
        // This event carries no Info object; its data lives in the contributor field.
        return null;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getEventType()
     */
    public int getEventType() {
        // Fixed type code that distinguishes this event from the other header events.
        return ContributorEvent.EVENT_TYPE;
    }
}
