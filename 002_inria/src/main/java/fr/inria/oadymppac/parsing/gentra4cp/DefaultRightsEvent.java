package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEvent;

/**
 * Header event whose text content is kept as a plain string under the name checksum; it carries no
 * Info object.
 */
public class DefaultRightsEvent extends EventImpl implements RightsEvent{
    protected String checksum;

    protected void buildInfo () {
    	// no info is stored
    }
        
    /**
     * @return the rights of the instance
     */
    public String getRights() {
        return checksum;
    }
    
    /**
     * Set the rights of the instance
     * @param checksum
     */
    public void setRights( String checksum ) {
        this.checksum = checksum;
    }

    /**
     * Initialization of the instance
     */
    public void init( ContentHandler handler, char[] ch, int start, int length ) {
        // The whole character range is kept as is, with no trimming of surrounding whitespace.
        setRights(String.copyValueOf(ch,start,length));
    }
    
    /**
     * Reset the instance
     */
    public void reset() {
        super.reset();
        // After reset the rights read as this placeholder, never null, until init or setRights
        // runs again.
        setRights("- NO RIGHTS PROVIDED -");
    }
    
    /**
     * This event has no information associated to it which can be cloned.
     * @return null 
     */
    public Info getInfo() throws CloneNotSupportedException {return null;}
    
    
    public int getEventType() {
        // Event type code for this header event; it must stay distinct from the codes of the other
        // event classes.
        return RightsEvent.EVENT_TYPE;
    }
}
