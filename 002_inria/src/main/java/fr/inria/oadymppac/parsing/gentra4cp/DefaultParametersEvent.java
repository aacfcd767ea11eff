/*
 * Holds a parameters string copied from character data, with no Info object behind it. init takes
 * the text and reset restores a placeholder.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEvent;

public class DefaultParametersEvent extends EventImpl implements ParametersEvent {

    protected String parameters;

    /**
     * Nothing to build, because the string field is the whole state.
     */
    protected void buildInfo() {}

    public String getParameters() {
        return parameters;
    }
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }
    public void init(ContentHandler handler, char[] ch, int start, int length) {
        // Copies length characters from start onward; for "abcdefg" with start 2 and length 3 the
        // result is "cde". super.init is not called here.
        setParameters(String.copyValueOf(ch,start,length));
    }
    public void reset() {
        super.reset();
        // Calls super.reset first, then writes the placeholder, so getParameters never returns
        // null after a reset.
        setParameters("- NO PARAMETERS PROVIDED -");
    }
    public Info getInfo() throws CloneNotSupportedException {
        // Always null, because the data lives only in the parameters string.
        return null;
    }
    public int getEventType() {
        return ParametersEvent.EVENT_TYPE;
    }
}
