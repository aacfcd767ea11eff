package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.parsing.info.SuspendStageInfo;

import org.xml.sax.Attributes;

public class BasicSuspendStageEvent
    extends BasicStageEvent
    implements SuspendStageEvent {

    /**
     * Creates a new <code>BasicSuspendStageEvent</code> instance.
     */
    public BasicSuspendStageEvent() {
        super();
        buildInfo();
    }

    /**
     * Supplies the SuspendStageInfo subtype for the inherited stage accessors, and keeps an
     * existing info.
     */
    protected void buildInfo() {
        if (info == null)
            info = new SuspendStageInfo();
    }

    public int getEventType() {
        return SuspendStageEvent.EVENT_TYPE;
    }

    /**
     * Stage event is parsed: <tt><pre>
     *
     * <init-stage min-depth="0" sident="ste.como.Gamma1">
     *
     * </pre></tt>
     *
     * @param handler the content handler.
     * @param atts the attributes of the event.
     */
    public void init(ContentHandler handler, Attributes atts) {
        // Must run before super.init, whose setStage needs info after a reset.
        buildInfo();
        super.init(handler, atts);
    }
}
