package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;
import fr.inria.oadymppac.parsing.info.EventInfo;

import org.xml.sax.Attributes;

/**
 * Common base of the trace events: maps the shared XML attributes (chrono, depth, time, context,
 * line, file) onto an info holder. Subclasses declare their own info field, which hides this one,
 * and override every accessor so reads and writes go to their own holder.
 */
public abstract class BasicEvent extends EventImpl implements EventAttributes{
    /**
     * Event info
     */
    protected EventInfo info;
    /**
     *Returns the chronological position of the event
     */
    public int getChrono() {

    Event.logger.info("Resetting chrono");
    return (info.getChrono());

    }
    /**
     *Returns the contextual position of the event
     */
    public String getContext() {

    return (info.getContext());

    }
    /**
     *Returns the depth of the event
     */
    public int getDepth() {

    return (info.getDepth());

    }
    /**
     *Returns the name of the file which holds the source for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public String getFile() {

    return (info.getFile());

    }
    /**
     *Returns the number of the line in the source code for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public int getLine() {

    return (info.getLine());

    }
    /**
     *Returns the time of the event
     */
    public long getTime() {

    return (info.getTime());

    }
    /**
     *Initializes the event from the XML Attributes
     */
    public void init (ContentHandler c, Attributes a) {

    if (Event.logger.isDebugEnabled())
    Event.logger.info(this + ".init(" + c + ", " + a + ")");
    // Missing numeric attributes become -1 and missing strings become "", the same values reset()
    // writes, so an absent attribute reads like a freshly reset event.
    setChrono(extractInt("chrono", a, -1));
    setDepth(extractInt("depth", a, -1));
    setTime(extractLong("time", a, -1));
    setContext(extractString("context", a, ""));
        setLine(extractInt("line", a, -1));
        setFile(extractString("file", a, ""));
    // Keeps the raw SAX attributes on the event, so subclasses and later readers can reach
    // attributes not mapped to a field.
    allAttributes = a;

    }
    /**
     *Resets all the event's attributes
     */
    public void reset () {

    // The parent state is cleared first, then the shared fields go back to the same defaults
    // init() uses for absent attributes.
    super.reset();
    setChrono(-1);
    setDepth(-1);
    setTime(-1);
    setContext("");
        setLine(-1);
        setFile("");

    }
    /**
     *Sets the chronological position of the event
     */
    public void setChrono(int chrono) {

    info.setChrono(chrono);

    }
    /**
     *Sets the contextual position of the event
     */
    public void setContext(String context) {

    info.setContext(context);

    }
    /**
     *Sets the depth of the event
     */
    public void setDepth(int depth) {

    info.setDepth(depth);

    }
    /**
     *Sets the name of the file which holds the source for which the trace
     *through the OADymPPaC predicate is raised
     */
    public void setFile(String f) {

    info.setFile(f);

    }
    /**
     *Sets the number of the line in the source code for which the trace trough
     *the OADymPPaC predicate is raised
     */
    public void setLine(int l) {

    info.setLine(l);

    }
    /**
     *Sets the time of the event
     */
    public void setTime(long time) {

    info.setTime(time);

    }
}
