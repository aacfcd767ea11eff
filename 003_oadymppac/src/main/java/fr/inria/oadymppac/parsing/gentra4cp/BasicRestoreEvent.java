package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.info.RestoreInfo;

import org.xml.sax.Attributes;

/**
 * Event for a restore of a variable; all Event fields are read from and written to the RestoreInfo
 * held in info, which this class owns.
 */
public class BasicRestoreEvent extends BasicEvent implements RestoreEvent {

   /* ATTRIBUTES */

   protected RestoreInfo info;

   /* CONSTRUCTORS */

   public BasicRestoreEvent() {
      // The info object is built once per event and reused; reset overwrites its fields instead of
      // replacing it.
      info = new RestoreInfo();
   }

   /* METHODS */

   /**
    * See Cloneable interface
    */
   public Object clone() throws CloneNotSupportedException {
      // Returns a copy of the info structure, not of the event, so callers get a RestoreInfo
      // rather than a BasicRestoreEvent.
      return info.clone();
   }

   /**
    * See Event interface
    */
   public int getChrono() {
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
    * See RestoreEvent interface
    */
   public String getVariable() {
      return info.getVariable();
   }

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, Attributes atts) {

      //Call super's init method to init attributes common to BasicEvent
      //(event basic attributes)
      super.init(handler, atts);

      //Extract RestoreAttributes
      setVariable(
         extractString(
            "vident",
            atts,
            "- NO RESTORE VARIABLE -"));
   }

   /**
    * See Event interface
    */
   public void reset() {
      // The base reset runs first so the restore default below is applied after the common fields
      // are cleared.
      super.reset();

      // Same placeholder that init uses when the vident attribute is absent, so a reset event
      // looks like one parsed without it.
      setVariable("- NO RESTORE VARIABLE -");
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
    * See RestoreEvent interface
    */
   public void setVariable(String variable) {
      info.setVariable(variable);
   }
}
