package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEvent;

/**
 * Header event whose text content is kept as the head source string; it carries no Info object.
 */
public class DefaultSourceEvent extends EventImpl implements SourceEvent {
    /**
     * The HeadSource. 
     */
    protected String headSource;
    
    /**
     * @return the head source of the problem description.
     */
    public String getHeadSource() {
        return headSource;
    }
    
    /**
     * Set the head source of the problem description.
     * @param source
     */
    public void setHeadSource( String source ) {
        this.headSource = source;
    }

    /**
     * Initialization of the instance
     */
    public void init( ContentHandler handler, char[] ch, int start, int length ) {
        // The content is stored untrimmed.
        setHeadSource(String.copyValueOf(ch,start,length));
    }
    
    /**
     * Reset the instance
     */
    public void reset() {
        super.reset();
        // After reset the head source reads as this placeholder, never null.
        setHeadSource("- NO SOURCE PROVIDED -");
    }
    
    /**
     * This event has no information associated to it which can be cloned.
     * @return null 
     */
    public Info getInfo() throws CloneNotSupportedException {return null;}
    
    public int getEventType() {
        // Event type code for the source header event.
        return SourceEvent.EVENT_TYPE;
    }
}
