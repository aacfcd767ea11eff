/*
 * Fills a VariableInfo from a variable element's attributes: identifier, name, internal and
 * external names, and a numeric type code. init reads each attribute with a placeholder default.
 * reset writes back the very same placeholders, so a reused event and one whose attributes were
 * all absent look identical.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent;
import fr.inria.oadymppac.parsing.info.VariableInfo;

import org.xml.sax.Attributes;

public class BasicVariableEvent extends EventImpl implements VariableEvent {

    /**
     * Scratch field reused on each extractType call; after a call it still holds the last "type"
     * value read, possibly null.
     */
    private String buffer;

    protected VariableInfo info = new VariableInfo();

    /*
     * Maps the "type" attribute to a variable type code, -1 when missing or unknown.
     */
    protected short extractType(Attributes attributes) {
        // Type codes: int 0, rat 1, real 2, enum 3, string 4; anything else or a missing attribute
        // gives -1.
        Event.logger.info("Extracting variable type");

        buffer = attributes.getValue("type");

        if (buffer != null) {
            // Comparison below uses equals, so matching is by content, and case matters: "Int"
            // falls through to -1.
            buffer = buffer.intern();

            if (buffer.equals("int")) {
                Event.logger.info("Integer Domain variable detected !");
                return 0;

            } else if (buffer.equals("rat")) {
                Event.logger.info("Rational variable detected !");
                return 1;

            } else if (buffer.equals("real")) {
                Event.logger.info("Real variable detected !");
                return 2;

            } else if (buffer.equals("enum")) {
                Event.logger.info("Enumeration variable detected !");
                return 3;

            } else if (buffer.equals("string")) {
                Event.logger.info(" String variable detected !");
                return 4;

            } else {
                Event.logger.warn("Impossible to detect variable type!");
                return -1;
            }
        } else {
            Event.logger.warn("No variable type provided!");
        }

        // Reached only when the attribute is absent; an unknown value has already returned -1 in
        // the inner else.
        return -1;
    }

    public String getExternal() {
        return info.getExternal();
    }

    public String getIdentifier() {
        return info.getIdentifier();
    }

    /**
     * Returns the shared info object, not a snapshot; reset overwrites its fields in place.
     */
    public Info getInfo() {
        return info;
    }

    public String getInternal() {
        return info.getInternal();
    }

    public String getName() {
        return info.getName();
    }

    public short getType() {
        return info.getType();
    }

    public void init(ContentHandler handler, Attributes attributes) {
        super.init(handler, attributes);

        // Placeholder strings here must stay equal to those in reset, or a reset event would
        // differ from a freshly parsed one lacking these attributes.
        setIdentifier(extractString("vident", attributes, "NONE"));
        setName(extractString("vname", attributes, "- NONAMED VARIABLE -"));
        setInternal(extractString("vinternal", attributes, "- NOINTERNAL VARIABLE -"));
        setExternal(extractString("vexternal", attributes, "- NOEXTERNAL VARIABLE -"));
        // Type is set last and may be -1, so consumers of getType must accept that value as
        // "unknown".
        setType(extractType(attributes));
    }

    /**
     * Restores every field to the defaults used by init so the object can be reused for the next
     * element.
     */
    public void reset() {
        super.reset();

        setIdentifier("NONE");
        setName("- NONAMED VARIABLE -");
        setInternal("- NOINTERNAL VARIABLE -");
        setExternal("- NOEXTERNAL VARIABLE -");
        setType((short) -1);
    }

    public void setExternal(String external) {
        info.setExternal(external);
    }

    public void setIdentifier(String identifier) {
        info.setIdentifier(identifier);
    }

    public void setInternal(String internal) {
        info.setInternal(internal);
    }

    public void setName(String name) {
        info.setName(name);
    }

    public void setType(short type) {
        info.setType(type);
    }
}
