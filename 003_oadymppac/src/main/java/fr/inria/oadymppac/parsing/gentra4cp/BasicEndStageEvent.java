package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.info.EndStageInfo;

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
    // Replaces the info holder set by BasicStageEvent with an end-stage one. This works only if
    // the inherited info field can hold an EndStageInfo, and only after the superclass constructor
    // has finished.
    info = new EndStageInfo();
  }

  /**
   * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
   */
  public int getEventType() {
    return EndStageEvent.EVENT_TYPE;
  }
}
