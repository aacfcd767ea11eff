/*
 * Represents one parsed state event: its values live in a StateInfo object that every accessor
 * forwards to, while this class only fills and clears it. init rebuilds the info if needed, runs
 * the superclass init, then copies the node, status and choice-constraint attributes into it.
 * reset writes placeholder texts back and then drops the info reference. After a reset, init (or
 * buildInfo) must run again before any getter or setter is called.
 */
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

public class BasicStateEvent
    extends BasicEvent
    implements StateEvent, Event {
  private String buffer;

  /**
   * Null only between reset and the next buildInfo; in that window every accessor throws
   * NullPointerException.
   */
  protected StateInfo info;

  private StringTokenizer tokenizer;

  /**
   * Creates a new <code>BasicStateEvent</code> instance.
   */
  public BasicStateEvent() {
    super();
    // Building the info here lets a fresh event be read or set without calling init first.
    buildInfo();
  }

  protected void buildInfo() {
    // The guard keeps an existing info, so repeated init calls reuse the same object instead of
    // replacing it.
    if (info == null)
      info = new StateInfo();
  }

  /**
   * @return chrono
   */
  public int getChrono() {
    return info.getChrono();
  }

  /**
   * @return context
   */
  public String getContext() {
    return info.getContext();
  }

  /**
   * @return currentNode
   */
  public String getCurrentNode() {
    return info.getCurrentNode();
  }

  /**
   * @return depth
   */
  public int getDepth() {
    return info.getDepth();
  }

  /**
   * @return file
   */
  public String getFile() {
    return info.getFile();
  }

  /**
   * @return info
   */
  public Info getInfo() {
    return (Info)info;
  }

  /**
   * @return line
   */
  public int getLine() {
    return info.getLine();
  }

  /**
   * @return nextNode
   */
  public String getNextNode() {
    return info.getNextNode();
  }

  /**
   * @return nodeName
   */
  public String getNodeName() {
    return info.getNodeName();
  }

  /**
   * @return status
   */
  public String getStatus() {
    return info.getStatus();
  }

  /**
   * @return time
   */
  public long getTime() {
    return info.getTime();
  }

  /**
   * Initializes the state from the event attributes.
   *
   * @param handler the content handler.
   * @param atts the attributes of the event.
   */
  public void init(ContentHandler handler, Attributes atts) {
    // buildInfo must come first because reset sets info to null; without it the setters below
    // would fail on a reused event.
    buildInfo();
    super.init(handler, atts);
    // Each lookup uses a distinct placeholder text, so a missing attribute can be told apart from
    // a present one. The choice-constraint value is stored as one raw string, not split.
    setCurrentNode(extractString("current-node", atts,
        "- NO CURRENT-NODE STATE -"));
    setNextNode(extractString("next-node", atts, "- NO NEXT-NODE STATE -"));
    setNodeName(extractString("nname", atts, "- NO NODE NAME STATE -"));
    setStatus(extractString("status", atts, "- NO STATUS STATE -"));
    setChoiceConstraints(extractString("choice-constraint", atts,
        "- NO CHOICE CONSTRAINTS STATE -"));
  }

  /**
   * Must be called to reset the event.<br>
   * The implementation of this method should be done as follows:
   * <pre><code>
   * public void reset()
   * {
   *     super.reset();
   *
   *     // Reset local attributes:
   *     // setAttribute(null); // if primitive type
   * }</code></pre>
   * <br><br>The super class reset methods resets the values of :
   * <ul>
   *   <li> creationTime </li>
   *   <li> informationFlag </li>
   *   <li> informationList </li>
   * </ul>.
   */
  public void reset() {
    // The guard makes a second reset a no-op. For example, after reset, info is null, so calling
    // reset again skips super.reset and the setters.
    if (info != null) {
      // Logs the info's state before the superclass reset and the placeholder writes.
      logger.info(new StringBuffer("Resetting...").append(info).toString());
      super.reset();
      logger.info("Super reset");
      setCurrentNode("- NO CURRENT-NODE STATE -");
      setNextNode("- NO NEXT-NODE STATE -");
      setNodeName("- NO NODE NAME STATE -");
      setStatus("- NO STATUS STATE -");
      setChoiceConstraints("- NO CHOICE CONSTRAINTS STATE -");
      // The placeholders were written into the old info object before the reference is dropped.
      // Any caller still holding that object from getInfo therefore sees the placeholder values.
      info = null;
      logger.info("Reset!");
    }
  }

  public void setChrono(int chrono) {
    info.setChrono(chrono);
  }

  public void setContext(String context) {
    info.setContext(context);
  }

  public void setCurrentNode(String currentNode) {
    info.setCurrentNode(currentNode);
  }

  public void setDepth(int depth) {
    info.setDepth(depth);
  }

  public void setFile(String file) {
    info.setFile(file);
  }

  public void setLine(int line) {
    info.setLine(line);
  }

  public void setNextNode(String nextNode) {
    info.setNextNode(nextNode);
  }

  public void setNodeName(String nodeName) {
    info.setNodeName(nodeName);
  }

  public void setStatus(String status) {
    info.setStatus(status);
  }

  public void setTime(long time) {
    info.setTime(time);
  }

  public String getChoiceConstraints() {
      return info.getChoiceConstraints();
  }

  /**
   * Unlike the string fields, the constraint, update, variable and misc parts are never filled by
   * init here; they stay as the info holds them unless set explicitly.
   */
  public ConstraintListInfo getConstraintList() {
      return info.getConstraintList();
  }

  public StateMiscInfo getMisc() {
      return info.getMisc();
  }

  public UpdateListInfo getUpdateList() {
      return info.getUpdateList();
  }

  public VariableListInfo getVariableList() {
      return info.getVariableList();
  }

  public void setChoiceConstraints(String choiceConstraints) {
      info.setChoiceConstraints(choiceConstraints);
  }

  public void setConstraintList(ConstraintListInfo constraintList) {
      info.setConstraintList(constraintList);
  }

  public void setMisc(StateMiscInfo misc) {
      info.setMisc(misc);
  }

  public void setUpdateList(UpdateListInfo updateList) {
      info.setUpdateList(updateList);
  }

  public void setVariableList(VariableListInfo variableList) {
      info.setVariableList(variableList);
  }

  /**
   * The returned value comes from the StateEvent interface rather than from the info, so it works
   * even after reset.
   */
  public int getEventType() {
    return StateEvent.EVENT_TYPE;
  }
}
