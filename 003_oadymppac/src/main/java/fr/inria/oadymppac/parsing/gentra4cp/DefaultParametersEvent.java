/*
 * Holds the parameters text of a header element, taken from the element's character data.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEvent;

public class DefaultParametersEvent 
    extends EventImpl 
    implements ParametersEvent {
    
    protected String parameters;

    public DefaultParametersEvent () {
	super();
    }

    public String getParameters() {
	return parameters;
    }

    public void setParameters(String parameters) {
	this.parameters = parameters;
    }

    // -----------------------
    // EventImpl Methods
    public void init(ContentHandler handler,
		     char[] ch,
		     int start,
		     int length) {
	// Copies length chars from start: for example, ch "xabcx" with start 1 and length 3 gives
	// "abc". Each call replaces the value rather than appending to it.
	setParameters(String.copyValueOf(ch, start, length));
    }

    public void reset() {
	setParameters("- NO PARAMETERS PROVIDED -");
    }

    /**
     * No Info object is produced; the text is read through getParameters.
     */
    public Info getInfo() throws CloneNotSupportedException {
	return null;
    }

}
