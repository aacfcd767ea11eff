/*
 * Stores the contributor element's text as a string, copied from the parser's character buffer in
 * init and replaced by a placeholder on reset. It has no structured data, so getInfo returns null.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent;

/**
 * 
 * <p>
 * DefaultContributorEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultContributorEvent extends EventImpl
    implements ContributorEvent {
    
    /**
     * The contributor
     */
    protected String contributor;
    
    public String getContributor() {
        return contributor;
    }
    
    public void setContributor(String contributor) {
        this.contributor = contributor;
    }
    
    public void init(ContentHandler handler,
                     char[] content,
                     int off,
                     int len) {
        // The handler argument is unused. Only the slice from off for len characters is copied
        // into a new string, so if the parser later reuses its buffer, the stored value does not
        // change.
        setContributor((String.copyValueOf(content,off,len)));
    }
    
    public void reset() {
        setContributor("- NO CONTRIBUTOR PROVIDED -");
    }

    /**
     * No complex information
     */
    public Info getInfo() throws CloneNotSupportedException {
        return null;
    }
}
