package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.info.EndStageInfo;

import org.xml.sax.Attributes;

/**
 * This class implements an end stage event.
 * <p>
 * @see    fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent
 */
public class BasicEndStageEvent extends BasicStageEvent
  implements EndStageEvent
{
  /** Create an endstage event. **/
  public BasicEndStageEvent()
  {
    super();
    // BasicStageEvent sets no info holder, so the end-stage one is created here.
    buildInfo();
  }

  /**
   * Creates the end-stage info if it does not exist, as after a reset.
   */
  protected void buildInfo() {
    if (info == null)
      info = new EndStageInfo();
  }

  /**
   * Builds the info that a reset dropped before super.init sets the attributes.
   */
  public void init(ContentHandler handler, Attributes atts) {
    buildInfo();
    super.init(handler, atts);
  }

  /**
   * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
   */
  public int getEventType() {
    return EndStageEvent.EVENT_TYPE;
  }
}
