/*
 * Models a range event whose RangeInfo holds from and to integer bounds. init reads them from
 * attributes and orders them, reset sets both to -1, and the getters and setters read info
 * directly.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.IntRangeAttributes;
import fr.inria.oadymppac.parsing.info.RangeInfo;

import org.xml.sax.Attributes;

public class DefaultRangeEvent extends EventImpl 
            implements RangeEvent, IntRangeAttributes {
    
    RangeInfo info;
    
    protected void buildInfo() {
        // Creates the RangeInfo only once; later calls keep it.
        if (info==null)
            info=new RangeInfo();
    }
    
    public Object clone() throws CloneNotSupportedException {
        // Returns a clone of the RangeInfo rather than a new event object.
        return info.clone();
    }
    public void init(ContentHandler handler, Attributes atts) {
        // Info must exist before the setters below write to it.
        buildInfo();
        super.init(handler, atts);
        // -1 marks a missing attribute, so from="7" to="3" stores 3 and 7, while from="5" with no
        // "to" stores 5 and -1 unchanged. An explicit -1 is treated the same as a missing value.
        int from = extractInt("from", atts, -1);
        int to = extractInt("to", atts, -1);
        // Order the bounds only when both were given
        setFrom(from==-1||to==-1 ? from : Math.min(from, to));
        setTo(from==-1||to==-1 ? to : Math.max(from, to));
    }
    public void reset() {
        super.reset();
        // Unlike the packet event, the info is kept after a reset and only its bounds return to
        // -1.
        if (info!=null) {
            setFrom(-1);
            setTo(-1);
        }
    }
    public int getFrom() {
        return info.getFrom();
    }
    public int getTo() {
        return info.getTo();
    }
    public void setFrom(int from) {
        info.setFrom(from);
    }
    public void setTo(int to) {
        info.setTo(to);
    }
    public Info getInfo() throws CloneNotSupportedException {
        return (Info)info;
    }

    public int getEventType() {
        return RangeEvent.EVENT_TYPE;
    }
}
