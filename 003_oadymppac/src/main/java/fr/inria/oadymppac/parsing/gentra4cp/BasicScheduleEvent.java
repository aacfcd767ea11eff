package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ScheduleAttributes;
import fr.inria.oadymppac.parsing.info.ScheduleInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * Event for a schedule of a constraint, with its list of actions decoded from a separated
 * attribute value.
 */
public class BasicScheduleEvent extends BasicEvent implements ScheduleEvent {
   /* ATTRIBUTES */

   protected ScheduleInfo info = new ScheduleInfo();

   /**
    * Scratch state for extractActions, overwritten on each call, so one event must not decode two
    * attribute sets at once.
    */
   private StringTokenizer tokenizer;
   private String buffer;

   /* METHODS */

   /**
    * See Cloneable interface
    */
   public Object clone() throws CloneNotSupportedException {
      // Returns a copy of the info structure, not of the event itself.
      return info.clone();
   }

   /**
    * Special method that decode the actions attribute's value
    * in order to store it in actions attributes of ScheduleInfo
    * structure.
    * @param attrs SAX Attributes structure
    * @return an array of String containing all actions or ACTIONS_NONE if not found
    */
   protected String[] extractActions(Attributes attrs) {

      // Splits the actions value on commas and semicolons, so "a,b;c" gives {"a","b","c"}; empty
      // pieces such as in "a,,b" are dropped by the tokenizer.
      Event.logger.info("Extracting actions");

      // getValue returns null when the attribute is missing, handled below.
      buffer = attrs.getValue("actions");

      if (buffer != null) {

         tokenizer = new StringTokenizer(buffer, ",;");

         // A value made only of separators, such as ",;", yields no tokens and so falls back to
         // ACTIONS_NONE.
         if (tokenizer.countTokens() > 0) {

            // The array is sized from the count before any token is consumed, so it is filled
            // exactly.
            String result[] = new String[tokenizer.countTokens()];
            int i = 0;

            while (tokenizer.hasMoreTokens()) {
               result[i++] = tokenizer.nextToken();
            }

            return result;
         }
         else {
            return ScheduleAttributes.ACTIONS_NONE;
         }
      }
      else {
         return ScheduleAttributes.ACTIONS_NONE;
      }
   }

   /**
    * See ScheduleEvent interface
    */
   public String[] getActions() {
      return info.getActions();
   }

   /**
    * See Event interface
    */
   public int getChrono() {
      return info.getChrono();
   }

   /**
    * See ScheduleEvent interface
    */
   public String getConstraint() {
      return info.getConstraint();
   }

   /**
    * See Event interface
    */
   public String getContext() {
      return info.getContext();
   }

   /**
    * See Event interface
    */
   public int getDepth() {
      return info.getDepth();
   }

   /**
    * See Event interface
    */
   public String getFile() {
      return info.getFile();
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
   public int getLine() {
      return info.getLine();
   }

   /**
    * See Event interface
    */
   public long getTime() {
      return info.getTime();
   }

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, Attributes atts) {

      //Call super's init method to init attributes common to BasicEvent
      //(event basic attributes)
      super.init(handler, atts);

      //extract common attributes
      setConstraint(
         extractString(
            "cident",
            atts,
            "- NO SCHEDULE CONSTRAINT -"));

      // Actions are decoded after the common attributes because extractActions reads the same
      // attribute set.
      setActions(extractActions(atts));
   }

   /**
    * See Event interface
    */
   public void reset() {

      super.reset();

      //Reset common attributes
      setConstraint("- NO SCHEDULE CONSTRAINT -");

      // Resets to the same ACTIONS_NONE value that extractActions returns when no actions are
      // found.
      setActions(ScheduleAttributes.ACTIONS_NONE);
   }

   /**
    * See ScheduleEvent interface
    */
   public void setActions(String[] actions) {
      info.setActions(actions);
   }

   /**
    * See Event interface
    */
   public void setChrono(int chrono) {
      info.setChrono(chrono);
   }

   /**
    * See ScheduleEvent interface
    */
   public void setConstraint(String constraint) {
      info.setConstraint(constraint);
   }

   /**
    * See Event interface
    */
   public void setContext(String context) {
      info.setContext(context);
   }

   /**
    * See Event interface
    */
   public void setDepth(int depth) {
      info.setDepth(depth);
   }

   /**
    * See Event interface
    */
   public void setFile(String filePath) {
      info.setFile(filePath);
   }

   /**
    * See Event interface
    */
   public void setLine(int line) {
      info.setLine(line);
   }

   /**
    * See Event interface
    */
   public void setTime(long time) {
      info.setTime(time);
   }
}
