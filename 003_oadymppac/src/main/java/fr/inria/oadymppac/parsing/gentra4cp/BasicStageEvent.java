package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;
import fr.inria.oadymppac.parsing.info.StageAttributesInfo;

import org.xml.sax.Attributes;

/**
 * Base class of events that carry a stage identifier.
 */
public abstract class BasicStageEvent
   extends BasicEvent
   implements StageAttributes {

   /* ATTRIBUTES */

   protected StageAttributesInfo info;

   /* METHODS */

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, Attributes atts) {
      //Call super's init method to init attributes common to BasicEvent
      //(event basic attributes)
      super.init(handler, atts);

      //extract common attributes
      setStage(
         extractString(
            "sident",
            atts,
            "NONE"));
   }

   /**
    * See Event interface
    */
   public void reset() {

      // Common fields reset first, then the stage id takes the same "NONE" default init uses for a
      // missing sident.
      super.reset();

      //Reset common attributes
      setStage("NONE");
   }

   /**
    * See Event interface
    */
   public int getChrono() {
      // Every accessor goes through info, which each subclass constructor must set; until then
      // these calls fail on a null field.
      return info.getChrono();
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
   public void setChrono(int chrono) {
      info.setChrono(chrono);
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

   /**
    * See Event interface
    */
   public Info getInfo() {
      // Returns the subclass's specific info, which the stage subclasses set in their
      // constructors.
      return this.info;
   }

   /**
    * See StageAttributes interface
    */
   public String getStage() {
      return info.getStage();
   }

   /**
    * See StageAttributes interface
    */
   public void setStage(String stageId) {
      info.setStage(stageId);
   }
}
