/*
 * Binds the inherited stage-identifier parsing and reset to a SuspendStageInfo, which holds the
 * fields this event exposes.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.parsing.info.SuspendStageInfo;

public class BasicSuspendStageEvent
   extends BasicStageEvent
   implements SuspendStageEvent {
   public BasicSuspendStageEvent() {
      info = new SuspendStageInfo();
   }

}
