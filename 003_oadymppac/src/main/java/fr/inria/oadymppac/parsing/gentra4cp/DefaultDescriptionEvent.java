/*
 * Stores the description element's text as a string, copied from the parser's character buffer in
 * init and replaced by a placeholder on reset. It has no structured data, so getInfo returns null.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent;

/**
 * 
 * <p>
 * DefaultDescriptionEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultDescriptionEvent extends EventImpl
    implements DescriptionEvent {
    
    /**
     * The description
     */
    protected String description;
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void init(ContentHandler handler, char[] content, int off, int len) {
        // The handler is unused. Only the len characters from off are copied into a new string, so
        // the stored value is independent of the parser's buffer.
        setDescription((String.copyValueOf(content,off,len)));
    }
    
    public void reset() {
        setDescription("- NO DESCRIPTION PROVIDED -");
    }

    /**
     * No complex information
     */
    public Info getInfo() throws CloneNotSupportedException {
        return null;
    }
}
