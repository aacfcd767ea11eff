package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.info.SolutionInfo;

import org.xml.sax.Attributes;

/**
 * Event representing a reported solution.
 */
public class BasicSolutionEvent extends BasicEvent implements SolutionEvent {

   /* ATTRIBUTES */

   protected SolutionInfo info;

   /* CONSTRUCTORS */

   public BasicSolutionEvent() {
      info = new SolutionInfo();
   }

   /* METHODS */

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
    * See SolutionEvent interface
    */
   public String getNode() {
      return info.getNode();
   }

   /**
    * See Event interface
    */
   public long getTime() {
      return info.getTime();
   }

   /**
    * See SolutionEvent interface
    */
   public int getValue() {
      return info.getValue();
   }

   /**
    * See Event interface
    */
   public void init(ContentHandler handler, Attributes atts) {

      //Call super's init method to init attributes common to BasicEvent
      //(event basic attributes)
      super.init(handler, atts);

      //Extract SolutionEvent attributes
      setNode(
         extractString(
            "nident",
            atts,
            "- NO NODE -"));

      // The node name is read from nname and kept apart from the node id read from nident.
      setNodeName(
         extractString(
            "nname",
            atts,
            "- NO NODE NAME -"));

      // A missing val attribute leaves -1, the same value reset stores.
      setValue(
         extractInt(
            "val",
            atts,
            -1));
   }

   /**
    * See Event interface
    */
   public void reset() {
      // The base reset runs first; the solution fields then take the same placeholders init uses
      // for missing attributes.
      super.reset();

      setNode("- NO NODE -");
      setNodeName("- NO NODE NAME -");
      setValue(-1);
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
    * See SolutionEvent interface
    */
   public void setNode(String nodeId) {
      info.setNode(nodeId);
   }

   /**
    * See Event interface
    */
   public void setTime(long time) {
      info.setTime(time);
   }

   /**
    * See SolutionEvent interface
    */
   public void setValue(int value) {
      info.setValue(value);
   }

   /**
    * See SolutionEvent interface
    */
   public String getNodeName() {
      return info.getNodeName();
   }

   /**
    * See SolutionEvent interface
    */
   public void setNodeName(String nodeName) {
      info.setNodeName(nodeName);
   }
}
