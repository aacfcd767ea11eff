/*
 * Represents a packet element by keeping its control attribute in a PacketInfo. The PacketInfo is
 * created once per event and reused across reset calls.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent;
import fr.inria.oadymppac.parsing.info.PacketInfo;

import org.xml.sax.Attributes;

public class DefaultPacketEvent
    extends EventImpl 
    implements PacketEvent {

    /**
     * Returned directly by getInfo, so callers share this object with the event.
     */
    PacketInfo info;

    public DefaultPacketEvent() {
	info = new PacketInfo();
    }

    /**
     * Clones the info, not the event, so the returned copy is whatever the info's clone yields.
     */
    public Object clone() throws CloneNotSupportedException {
	return info.clone();
    }

    // -----------------------------------------------------
    // EventImpl Methods

    public void init(ContentHandler handler,
		     Attributes attributes) {
	super.init(handler, attributes);
	// A missing control attribute becomes the same placeholder text that reset writes.
	setControl(extractString("control", attributes,"- NO CONTROL PROVIDED -"));
    }

    public void reset(){
	super.reset();
	setControl("- NO CONTROL PROVIDED -");
    }

    // -----------------------------------------------------
    // PacketEvent Methods
    public String getControl() {
	return info.getControl();
    }

    public void setControl(String c) {
	info.setControl(c);
    }

    // ---------------------
    // Info Method
    public Info getInfo() throws CloneNotSupportedException {return info;}

}
