/*
 * Holds the checksum element's text content as a plain string, copied from the character buffer
 * the parser passes to init, with a placeholder set on reset. It carries no structured info, so
 * getInfo returns null.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent;

/**
 * 
 * <p>
 * DefaultChecksumEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultChecksumEvent extends EventImpl implements ChecksumEvent {
    
    /**
     * The checksum
     */
    protected String checksum;
    
    public String getChecksum() {
        return checksum;
    }
    
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
    
    
    public void init(ContentHandler handler,
                     char[] content,
                     int off,
                     int len) {
        // Only the slice starting at off and running for len characters is copied; for example,
        // off 4 and len 3 take characters 4, 5 and 6.
        setChecksum((String.copyValueOf(content,off,len)));
    }
    
    public void reset() {
        setChecksum("- NO CHECKSUM PROVIDED -");
    }

    /**
     * No complex information
     */
    public Info getInfo() throws CloneNotSupportedException {
        return null;
    }
}
