/*
 * Captures a stage comment from character data rather than from element attributes: init turns the
 * given slice of characters into a string and stores it in a StageCommentInfo, which getInfo hands
 * out directly. reset puts the placeholder text back so a reused event carries no stale comment.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent;
import fr.inria.oadymppac.parsing.info.StageCommentInfo;

/**
 * Standard event that stores a stage comment
 */
public class BasicStageCommentEvent
   extends EventImpl
   implements StageCommentEvent, Event {

   /* ATTRIBUTES */

   protected StageCommentInfo info;

   /* CONSTRUCTORS */

   public BasicStageCommentEvent() {
      this.info = new StageCommentInfo();
   }

   /* METHODS */

   /**
    * See StageCommentEvent interface
    */
   public String getComment() {
      return info.getComment();
   }

   /**
    * See Event interface
    */
   public Info getInfo() {
      return this.info;
   }

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, char[] ch, int start, int length) {
      // Copies only the length characters starting at start into a new string, so the caller may
      // refill its array after this returns.
      String buffer = new String(ch, start, length);

      // Zero-length text, for example init(handler, ch, 5, 0), stores the placeholder instead of
      // an empty string.
      if ((buffer == null) || (length == 0)) {
         setComment("- NO STAGE COMMENT -");
      }
      else {
         setComment(buffer);
      }
   }

   /**
    * See Event interface
    */
   public void reset() {
      super.reset();

      setComment("- NO STAGE COMMENT -");
   }

   /**
    * See StageCommentEvent interface
    */
   public void setComment(String comment) {
      info.setComment(comment);
   }
}
