/*
 * Holds the identifier text of a header element, taken from the element's character data.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent;

public class DefaultIdentifierEvent
    extends EventImpl 
    implements IdentifierEvent {
    
    protected String identifier;

    public DefaultIdentifierEvent () {
	super();
    }

    public String getIdentifier() {
	return identifier;
    }
    public void setIdentifier(String identifier) {
	this.identifier = identifier;
    }

    // -----------------------
    // EventImpl Methods
    public void init(ContentHandler handler,
		     char[] ch,
		     int start,
		     int length) {
	// Builds a new String from the given slice of the array; each call replaces the previous
	// identifier rather than appending to it.
	setIdentifier(String.copyValueOf(ch, start, length));
    }

    public void reset() {
	setIdentifier("- NO IDENTIFIER PROVIDED -");
    }

    /**
     * No Info object is produced for this event; the identifier is read through getIdentifier
     * instead.
     */
    public Info getInfo() throws CloneNotSupportedException {
	return null;
    }

    
}
