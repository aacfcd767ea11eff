package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.info.NewConstraintInfo;

import org.xml.sax.Attributes;

/**
 * New-constraint event: adds the constraint identifier, name, internal and external forms, and
 * origin.
 */
public class BasicNewConstraintEvent extends BasicEvent implements NewConstraintEvent {
    /**
     * The Info handler
     */
    NewConstraintInfo info;

    /**
     * The basic constructor
     */
    public BasicNewConstraintEvent() {

    info = new NewConstraintInfo();

    }
    /**
     *Returns a copy of the event
     */
    public Object clone() throws CloneNotSupportedException {
    // Returns a clone of the info holder, not of the event, so the caller gets an Info object
    // rather than a BasicNewConstraintEvent.
    return (info.clone());
    }
    /**
     *Returns the chronological position of the event
     */
    public int getChrono() {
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
     *Returns the external representation of the constraint
     */
    public String getExternal() {
    return (info.getExternal());
    }
    /**
     *Returns the name of the file which holds the source for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public String getFile() {
    return (info.getFile());
    }
    /**
     *Returns the identifier associated to the constraint
     */
    public String getIdentifier() {

    return (info.getIdentifier());

    }
    /**
     *Returns the Info Handler;
     */
    public Info getInfo () {
    return (info);
    }
    /**
     *Returns the internal representation of the constraint
     */
    public String getInternal() {
    return (info.getInternal());
    }
    /**
     *Returns the number of the line in the source code for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public int getLine() {
    return (info.getLine());
    }
    /**
     *Returns the name associated to the constraint
     */
    public String getName() {
    return (info.getName());
    }
    /**
     *Returns the origin of the constraint
     */
    public String getOrigin() {
    return (info.getOrigin());
    }
    /**
     *Returns the time of the event
     */
    public long getTime() {
    return (info.getTime());
    }
    /**
     *Initialize the event
     */
    public void init (ContentHandler c, Attributes a) {
    super.init(c, a);
    // Each absent attribute falls back to a fixed marker; the identifier uses "NONE". reset() must
    // keep these markers identical.
    setIdentifier(extractString("cident", a, "NONE"));
    setName(extractString("cname", a, "- NONAMED CONSTRAINT -"));
    setInternal(extractString("cinternal", a, "- NOINTERNAL CONSTRAINT -"));
    setExternal(extractString("cexternal", a, "- NOEXTERNAL CONSTRAINT -"));

    // The origin comes from the "orig" attribute, with no "c" prefix like the other constraint
    // attributes.
    setOrigin(extractString("orig", a, "- NO ORIGIN CONSTRAINT -"));

    }
    /**
     *Resets the event
     */
    public void reset () {

    // Restores the same markers that init() uses when attributes are absent.
    super.reset();
    setIdentifier("NONE");
    setName("- NONAMED CONSTRAINT -");
    setInternal("- NOINTERNAL CONSTRAINT -");
    setExternal("- NOEXTERNAL CONSTRAINT -");
    setOrigin("- NO ORIGIN CONSTRAINT -");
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
     *Sets the external representation of the constraint
     */
    public void setExternal(String e) {

    info.setExternal(e);

    }
    /**
     *Sets the name of the file which holds the source for which the trace
     *through the OADymPPaC predicate is raised
     */
    public void setFile(String f) {

    info.setFile(f);

    }
    /**
     *Sets the identifier of the constraint
     */
    public void setIdentifier(String i) {

    info.setIdentifier(i);

    }
    /**
     *Sets the internal representation of the constraint
     */
    public void setInternal(String i) {

    info.setInternal(i);

    }
    /**
     *Sets the number of the line in the source code for which the trace trough
     *the OADymPPaC predicate is raised
     */
    public void setLine(int l) {

    info.setLine(l);

    }
    /**
     *Sets the name of the constraint
     */
    public void setName(String n) {

    info.setName(n);

    }
    /**
     *Sets the origin of the constraint
     */
    public void setOrigin(String o) {

    info.setOrigin(o);

    }
    /**
     *Sets the time of the event
     */
    public void setTime(long t) {

    info.setTime(t);

    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        return NewConstraintEvent.EVENT_TYPE;
    }
}
