/*
 * Models a provide event that carries no Info of its own. Both init forms pass their input to
 * EventImpl, and the attribute form may log a debug message first.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent;

import org.xml.sax.Attributes;

public class DefaultProvideEvent extends EventImpl 
        implements ProvideEvent {

    public void init(ContentHandler handler, Attributes atts) {
        // The message string is built only when debug logging is enabled.
        if (Event.logger.isDebugEnabled()) {
            Event.logger.info(new StringBuffer().append("Building a new ")
                    .append("Provide event from ")
                    .append(atts.toString()).toString());
        }
        super.init(handler, atts);
    }
    public void init(ContentHandler handler, char[] ch, int start, int length) {
        // Delegates unchanged to EventImpl's character-data init.
        super.init(handler, ch, start, length);
    }
    public Info getInfo() throws CloneNotSupportedException {
        // Always null; this event keeps no info object.
        return null;
    }
    public int getEventType() {
        return ProvideEvent.EVENT_TYPE;
    }
}
