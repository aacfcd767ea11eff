/*
 * Stores the creator element's text as a string, copied from the parser's character buffer in init
 * and replaced by a placeholder on reset. It has no structured data, so getInfo returns null.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent;

/**
 * 
 * <p>
 * DefaultCreatorEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultCreatorEvent extends EventImpl
    implements CreatorEvent {
    
    /**
     * The creator
     */
    protected String creator;
    
    public String getCreator() {
        return creator;
    }
    
    public void setCreator(String creator) {
        this.creator = creator;
    }
    
    public void init(ContentHandler handler,
                     char[] content,
                     int off,
                     int len) {
        // Copies only the len characters starting at off into a new string, so the stored value
        // does not depend on the parser's buffer afterwards.
        setCreator((String.copyValueOf(content,off,len)));
    }
    
    public void reset() {
        setCreator("- NO CREATOR PROVIDED -");
    }

    /**
     * No complex information
     */
    public Info getInfo() throws CloneNotSupportedException {
        return null;
    }


}
