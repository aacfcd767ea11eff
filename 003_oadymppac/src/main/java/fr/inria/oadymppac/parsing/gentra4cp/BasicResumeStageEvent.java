/*
 * Binds the inherited stage-identifier parsing and reset to a ResumeStageInfo that holds this
 * event's fields.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.info.ResumeStageInfo;

public class BasicResumeStageEvent
   extends BasicStageEvent
   implements ResumeStageEvent {

   /* CONSTRUCTORS */

   public BasicResumeStageEvent() {
      info = new ResumeStageInfo();
   }
}
