/*
 * Binds the inherited stage parsing and reset to a StartStageInfo that holds this event's fields.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.info.StartStageInfo;

public class BasicStartStageEvent extends
   BasicStageEvent implements StartStageEvent {

   public BasicStartStageEvent() {
      info = new StartStageInfo();
   }
}
