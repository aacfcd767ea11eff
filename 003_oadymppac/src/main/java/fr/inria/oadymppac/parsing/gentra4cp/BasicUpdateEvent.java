/*
 * Parses an update element's attributes into an UpdateInfo: the inherited init reads the common
 * attributes first, then the vident value becomes the variable and the types value is decoded into
 * short codes. extractType splits the types value on whitespace and maps each known keyword to a
 * fixed code, falling back to TYPE_NONE when the attribute is absent or holds no tokens. getInfo
 * exposes the info object itself, while clone returns the info's clone rather than an event.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateTypeAttribute;
import fr.inria.oadymppac.parsing.info.UpdateInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

public class BasicUpdateEvent extends EventImpl implements UpdateEvent {

   /* ATTRIBUTES */

   protected UpdateInfo info;

   /**
    * Scratch fields reused by every extractType call, so one event should decode only one
    * attribute set at a time.
    */
   private StringTokenizer tokenizer;
   private String token;

   /* CONSTRUCTORS */

   public BasicUpdateEvent() {
      info = new UpdateInfo();
   }

   /* METHODS */

   /**
    * See Cloneable interface
    */
   public Object clone() throws CloneNotSupportedException {
      // Callers receive whatever the info's clone returns, not a BasicUpdateEvent.
      return info.clone();
   }

   /**
    * Special method that decodes the types attribute's value
    * into update type codes.
    * @param attrs SAX Attributes structure
    * @return an array of update type codes or TYPE_NONE if not found
    */
   protected short[] extractType(Attributes attrs) {

      Event.logger.info("Extracting update type");

      buffer = attrs.getValue("types");

      if (buffer != null) {
         // The default StringTokenizer delimiters are whitespace, so "min max" yields two tokens
         // while "min,max" stays one token that matches no keyword.
         tokenizer = new StringTokenizer(buffer);

         if (tokenizer.countTokens() > 0) {

            // The array length comes from the token count before decoding; for example "ground
            // val" gives length 2 and ends as {0, 4}.
            short[] result = new short[tokenizer.countTokens()];
            int i = 0;

            while (tokenizer.hasMoreTokens()) {
               token = tokenizer.nextToken();

               // Keywords map to codes 0 to 7 in the order ground, min, max, minmax, val, any,
               // empty, nothing.
               if (token.equals("ground")) {
                  Event.logger.info("Ground update detected !");
                  result[i++] = 0;
               }
               else if (token.equals("min")) {
                  Event.logger.info("Min update detected !");
                  result[i++] = 1;
               }
               else if (token.equals("max")) {
                  Event.logger.info("Max update detected !");
                  result[i++] = 2;
               }
               else if (token.equals("minmax")) {
                  Event.logger.info("Minmax update detected !");
                  result[i++] = 3;
               }
               else if (token.equals("val")) {
                  Event.logger.info(" VALUE detected !");
                  result[i++] = 4;
               }
               else if (token.equals("any")) {
                  Event.logger.info(" Any update detected !");
                  result[i++] = 5;
               }
               else if (token.equals("empty")) {
                  Event.logger.info(" Empty update detected !");
                  result[i++] = 6;
               }
               else if (token.equals("nothing")) {
                  Event.logger.info(" Nothing update detected !");
                  result[i++] = 7;
               }
               else {
                  Event.logger.warn("Impossible to detect variable type!");
               }
            }

            return result;
         }
         else {
            // A value made only of whitespace has no tokens and is treated like a missing
            // attribute.
            return UpdateTypeAttribute.TYPE_NONE;
         }
      }
      else {
         return UpdateTypeAttribute.TYPE_NONE;
      }
   }

   /**
    * See Event interface
    */
   public Info getInfo() {
      return this.info;
   }

   /**
    * See UpdateEvent interface
    */
   public short[] getType() {
      return info.getType();
   }

   /**
    * See UpdateEvent interface
    */
   public String getVariable() {
      return info.getVariable();
   }

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, Attributes atts) {

      // The inherited init must run first so the common event attributes are set before the
      // update-specific ones.
      super.init(handler, atts);

      //Extract common attributes
      setVariable(
         extractString(
            "vident",
            atts,
            "NONE"));

      setType(extractType(atts));
   }

   /**
    * See Event interface
    */
   public void reset() {
      //Call super's method
      super.reset();

      //Reset common attributes
      setVariable("NONE");
   }

   /**
    * See UpdateEvent interface
    */
   public void setType(short[] type) {
      info.setType(type);
   }

   /**
    * See UpdateEvent interface
    */
   public void setVariable(String variableId) {
      info.setVariable(variableId);
   }
}
