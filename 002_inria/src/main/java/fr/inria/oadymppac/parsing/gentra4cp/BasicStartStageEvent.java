package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.info.StartStageInfo;

import org.xml.sax.Attributes;

public class BasicStartStageEvent
    extends BasicStageEvent
    implements StartStageEvent {
  /**
   * Creates a new <code>BasicStartStageEvent</code> instance.
   */
  public BasicStartStageEvent() {
      super();
      buildInfo();
  }

    /**
     * Supplies the StartStageInfo subtype for the inherited accessors. The null check keeps an
     * existing info.
     */
    protected void buildInfo() {
        if (info == null)
            info = new StartStageInfo();
    }

  /**
   * @return the type of the event.
   */
  public int getEventType() {
    return StartStageEvent.EVENT_TYPE;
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
      // Must come before super.init, whose setStage needs info after a reset.
      buildInfo();
    super.init(handler, atts);
  }
}
