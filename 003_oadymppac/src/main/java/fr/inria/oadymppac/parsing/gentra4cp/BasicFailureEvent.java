package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.info.FailureInfo;

import org.xml.sax.Attributes;

/**
 * Failure event: adds the node identifier ("nident") and node name ("nname") to the shared
 * attributes.
 */
public class BasicFailureEvent extends BasicEvent implements FailureEvent {
    /**
     * The Info handler
     */
    protected FailureInfo info;
    /**
     * The basic constructor
     */
    public BasicFailureEvent() {

    info = new FailureInfo();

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
     *Returns the name of the file which holds the source for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public String getFile() {

    return (info.getFile());

    }
    /**
     *Returns the Info Handler;
     */
    public Info getInfo () {
    return (info);
    }
    /**
     *Returns the number of the line in the source code for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public int getLine() {

    return (info.getLine());

    }
        /**
         * Returns the identifier of the node
         */
    public String getNode() {
    return (info.getNode());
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
    // super.init() must run first, because it sets the shared fields through the overridden
    // setters into this holder. A missing attribute becomes a marker string, never null.
    setNode(extractString("nident", a, "- NO NODE -"));
    setNodeName(extractString("nname", a, "- NO NODE NAME -"));

    }
    /**
     *Resets the event
     */
    public void reset () {

    super.reset();
    // Uses the same markers as init(), so a reset event and one without node attributes look the
    // same.
    setNode("- NO NODE -");
    setNodeName("- NO NODE NAME -");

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
     *Sets the identifier of the node
     */
    public void setNode(String n) {

    info.setNode(n);

    }
    /**
     *Sets the time of the event
     */
    public void setTime(long time) {

    info.setTime(time);

    }
        /**
         * Returns the node name
         */
    public String getNodeName() {
    return (info.getNodeName());
    }
        /**
         * Sets the node name
         */
    public void setNodeName(String name) {
    info.setNodeName(name);
    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        return FailureEvent.EVENT_TYPE;
    }
}
