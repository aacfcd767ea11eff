/*
 * Stands for an explanation event in the trace. Unlike the other event classes, it extends
 * EventImpl directly rather than BasicEvent, so it keeps its own ExplanationInfo and reads no
 * trace attributes itself.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;

import org.xml.sax.Attributes;

public class BasicExplanationEvent extends EventImpl implements ExplanationEvent {
    /**
     * The Info handler
     */
    protected ExplanationInfo info;

    /**
     * The basic constructor
     */
    public BasicExplanationEvent() {

    // getInfo hands out this object, so it is created once per event and never replaced.
    info = new ExplanationInfo();

    }
    /**
     *Does nothing
     */
    public Object clone() throws CloneNotSupportedException {

    return null;

    }
    /**
     *Returns the Info Handler;
     */
    public Info getInfo () {
    return (info);
    }
    /**
     *Initialize the event
     */
    public void init(ContentHandler c, Attributes a) {

    // Only the EventImpl handling runs here; unlike the BasicEvent subclasses, no attribute is
    // copied into info.
    super.init(c, a);

    }
    /**
     *Resets the event
     */
    public void reset() {

    super.reset();

    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        return ExplanationEvent.EVENT_TYPE;
    }
}
