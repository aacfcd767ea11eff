package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.info.SolvedInfo;

import org.xml.sax.Attributes;

/**
 * Event for a solved constraint; its fields are held in the SolvedInfo created at construction and
 * reused across resets.
 */
public class BasicSolvedEvent extends BasicEvent implements SolvedEvent {
   /* ATTRIBUTES */

   protected SolvedInfo info = new SolvedInfo();

   /**
    * Not read by any method of this class.
    */
   private String buffer;

   /* METHODS */

   /**
    * See Event interface
    */
   public int getChrono() {
      return info.getChrono();
   }

   /**
    * See SolvedEvent interface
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

      //Extract SolvedEvent attributes
      setConstraint(
         extractString(
            "cident",
            atts,
            "- NO SOLVED CONSTRAINT -"));
   }

   /**
    * See Event interface
    */
   public void reset() {
      super.reset();
      // Same placeholder that init uses when cident is absent, so a reset event matches one parsed
      // without it.
      setConstraint("- NO SOLVED CONSTRAINT -");
   }

   /**
    * See Event interface
    */
   public void setChrono(int chrono) {
      info.setChrono(chrono);
   }

   /**
    * See SolvedEvent interface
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
