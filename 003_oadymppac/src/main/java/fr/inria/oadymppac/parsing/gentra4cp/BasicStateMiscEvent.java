/*
 * Captures free text attached to a state from character data: init turns the given slice of
 * characters into a string and stores it in a StateMiscInfo, using a placeholder when the slice is
 * empty. getInfo returns that same info object, and reset puts the placeholder back before the
 * event is reused.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEvent;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;

/**
 * Standard event that stores misc information for a given state
 */
public class BasicStateMiscEvent
   extends EventImpl
   implements StateMiscEvent, Event {
   /* ATTRIBUTES */

   protected StateMiscInfo info;

   /* CONSTRUCTORS */

   public BasicStateMiscEvent() {
      info = new StateMiscInfo();
   }

   /* METHODS */

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, char[] ch, int start, int length) {
      buffer = new String(ch, start, length);

      // A call such as init(handler, ch, 3, 0) has length zero, so the placeholder is stored
      // rather than an empty string.
      if ((buffer == null) || (length == 0)) {
         setMisc("- NO STATE MISC -");
      }
      else {
         setMisc(buffer);
      }
   }

   /**
    * See Event interface
    */
   public void reset() {
      super.reset();

      // Placeholder matches the one init uses for empty text.
      setMisc("- NO STATE MISC -");
   }

   /**
    * See StateMiscEvent interface
    */
   public String getMisc() {
      return info.getMisc();
   }

   /**
    * See StateMiscEvent interface
    */
   public void setMisc(String misc) {
      info.setMisc(misc);
   }

   public Info getInfo() throws CloneNotSupportedException {
      return this.info;
   }
}
