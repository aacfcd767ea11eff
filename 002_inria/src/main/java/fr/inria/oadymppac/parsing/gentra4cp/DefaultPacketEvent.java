/*
 * Models a packet event that keeps its control string in a PacketInfo. The PacketInfo is created
 * by the constructor and again by init if it is missing. init reads the "control" attribute and
 * falls back to a placeholder. reset writes that placeholder and then drops the info. getControl
 * and setControl read info directly, so they need construction or init since the last reset.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent;
import fr.inria.oadymppac.parsing.info.PacketInfo;

import org.xml.sax.Attributes;

public class DefaultPacketEvent extends EventImpl implements PacketEvent {

    PacketInfo info;

    public DefaultPacketEvent() {
        buildInfo();
    }

    protected void buildInfo() {
        // Creates the PacketInfo only when none exists, so repeated calls keep the current one.
        if (info==null) info=new PacketInfo();
    }

    /**
     * Returns a clone of the PacketInfo rather than a new event object.
     */
    public Object clone() throws CloneNotSupportedException {
        return info.clone();
    }

    public void init(ContentHandler handler, Attributes atts) {
        // The info must exist before super.init runs and before setControl writes to it.
        buildInfo();    
        super.init(handler, atts);
        setControl(extractString("control", atts, "- NO CONTROL PROVIDED -"));
    }

    public void reset() {
        super.reset();
        if (info!=null) {
            setControl("- NO CONTROL PROVIDED -");
            // After this the event holds no info until the next init.
            info=null;
        }
    }
    public String getControl() {
        return info.getControl();
    }
    public void setControl(String control) {
        info.setControl(control);
    }
    public Info getInfo() throws CloneNotSupportedException {
        return (Info)info;
    }
    public int getEventType() {
        return PacketEvent.EVENT_TYPE;
    }
}
