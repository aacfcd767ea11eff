package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * Standard event that store information about a node state
 */
public class BasicStateEvent
   extends BasicEvent
   implements StateEvent, Event {

   /* ATTRIBUTES */

   protected StateInfo info;

   /**
    * Not read by any method of this class.
    */
   private StringTokenizer tokenizer;
   private String buffer;

   /* CONSTRUCTORS */

   public BasicStateEvent() {
      info = new StateInfo();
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
    * See StateEvent interface
    */
   public String getCurrentNode() {
      return info.getCurrentNode();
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
    * See StateEvent interface
    */
   public String getNextNode() {
      return info.getNextNode();
   }

   /**
    * See StateEvent interface
    */
   public String getNodeName() {
      return info.getNodeName();
   }

   /**
    * See StateEvent interface
    */
   public String getStatus() {
      return info.getStatus();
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

      //Extract StateEvent attributes
      setCurrentNode(
         extractString(
            "current-node",
            atts,
            "- NO CURRENT-NODE STATE -"));

      // Each state attribute has its own placeholder, so a missing value can be told apart per
      // field.
      setNextNode(
         extractString(
            "next-node",
            atts,
            "- NO NEXT-NODE STATE -"));

      setNodeName(
         extractString(
            "nname",
            atts,
            "- NO NODE NAME STATE -"));

      // Status is kept as the raw attribute text, with no check against a fixed set of values.
      setStatus(
         extractString(
            "status",
            atts,
            "- NO STATUS STATE -"));

      // Choice constraints are stored as one unsplit string.
      setChoiceConstraints(
         extractString(
            "choice-constraint",
            atts,
            "- NO CHOICE CONSTRAINTS STATE -"));
   }

   /**
    * See Event interface
    */
   public void reset() {

      // Logs the info before it is cleared, so the log shows the values being discarded.
      logger.info("Resetting..." + info);

      super.reset();

      logger.info("Super reset");

      //Reset StateEvent attributes
      setCurrentNode("- NO CURRENT-NODE STATE -");
      // These placeholders match those used by init for missing attributes.
      setNextNode("- NO NEXT-NODE STATE -");
      setNodeName("- NO NODE NAME STATE -");
      setStatus("- NO STATUS STATE -");
      // The constraint, update, variable and misc lists are left unchanged here and keep their
      // values across a reset.
      setChoiceConstraints("- NO CHOICE CONSTRAINTS STATE -");

      logger.info("Reset!");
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
    * See StateEvent interface
    */
   public void setCurrentNode(String currentNode) {
      info.setCurrentNode(currentNode);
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
    * See StateEvent interface
    */
   public void setNextNode(String nextNode) {
      info.setNextNode(nextNode);
   }

   /**
    * See StateEvent interface
    */
   public void setNodeName(String nodeName) {
      info.setNodeName(nodeName);
   }

   /**
    * See StateEvent interface
    */
   public void setStatus(String status) {
      info.setStatus(status);
   }

   /**
    * See Event interface
    */
   public void setTime(long time) {
      info.setTime(time);
   }

   /**
    * See StateEvent interface
    */
   public String getChoiceConstraints() {
      return info.getChoiceConstraints();
   }

   /**
    * See StateEvent interface
    */
   public ConstraintListInfo getConstraintList() {
      return info.getConstraintList();
   }

   /**
    * See StateEvent interface
    */
   public StateMiscInfo getMisc() {
      return info.getMisc();
   }

   /**
    * See StateEvent interface
    */
   public UpdateListInfo getUpdateList() {
      return info.getUpdateList();
   }

   /**
    * See StateEvent interface
    */
   public VariableListInfo getVariableList() {
      return info.getVariableList();
   }

   /**
    * See StateEvent interface
    */
   public void setChoiceConstraints(String choiceConstraints) {
      info.setChoiceConstraints(choiceConstraints);

   }

   /**
    * See StateEvent interface
    */
   public void setConstraintList(ConstraintListInfo constraintList) {
      info.setConstraintList(constraintList);
   }

   /**
    * See StateEvent interface
    */
   public void setMisc(StateMiscInfo misc) {
      info.setMisc(misc);
   }

   /**
    * See StateEvent interface
    */
   public void setUpdateList(UpdateListInfo updateList) {
      info.setUpdateList(updateList);
   }

   /**
    * See StateEvent interface
    */
   public void setVariableList(VariableListInfo variableList) {
      info.setVariableList(variableList);
   }
}
