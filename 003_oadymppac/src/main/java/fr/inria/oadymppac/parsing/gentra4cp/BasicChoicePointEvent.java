package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.info.ChoicePointInfo;

import org.xml.sax.Attributes;

/**
 * This class implements a choice point event.
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent
 * <p>
 */
public class BasicChoicePointEvent
  extends BasicEvent
  implements ChoicePointEvent
{
  /** The info holder for the current event **/
  protected ChoicePointInfo info;
    
  /** A constructor for the event. **/  
  public BasicChoicePointEvent()
  {
    super();
    info = new ChoicePointInfo();
  }
    
  /**
   * Retrieve the chrono of the current event. @return
   * The chrono
   */
  public int getChrono()
  { return info.getChrono(); }
    
  /**
   * Retrieve the context of the current event. @return
   * The context
   */
  public String getContext()
  { return info.getContext(); }
    
  /**
   * Retrieve the current depth of execution. @return
   * The depth in the execution sequence
   */  
  public int getDepth()
  { return info.getDepth(); }
    
  /**
   * Retrieve the source file of the current event. @return
   * The file
   */
  public String getFile()
  { return info.getFile(); }
    
  /**
   * Retrieve an info object related to the current event. @return
   * The info
   */
  public Info getInfo()
  { return info; }
    
  /**
   * Retrieve the line in the source file. @return
   * The line
   */
  public int getLine()
  { return info.getLine(); }
    
  /**
   * Retrieve the node identifier. @return
   * The identifier
   */
  public String getNode()
  { return info.getNode(); }
    
  /**
   * Retrieve the time of the current event. @return
   * The time
   */
  public long getTime()
  { return info.getTime(); }
    
  /**
   * Initialize the event.
   * @param handler The content handler.
   * @param attr The attributes of the event.
   */
  public void
  init(ContentHandler handler, Attributes attr)
  {
    super.init(handler, attr);
            
    setNode(extractString("nident", attr,
                          "- NO NODE -"));
    // The node name is set from nname here, but reset below restores only the node, so after reset
    // the node name keeps its last parsed value.
    setNodeName(extractString("nname", attr,
                              "- NO NODE NAME -"));
  }

  public void reset()
  {
    super.reset();
            
    // Only the node identifier is reset; the node name is left as it was.
    setNode("- NO NODE -");
  }
    
  /** Set the chrono of the current event. @param chrono The chrono */
  public void
  setChrono(int chrono)
  { info.setChrono(chrono); }
    
  public void
  setContext(String context)
  { info.setContext(context); }
    
  public void
  setDepth(int depth)
  { info.setDepth(depth); }
    
  /** Set the source file of the current event. @param file The source file */
  public void
  setFile(String file)
  { info.setFile(file); }
    
  /** Set the line of the current event. @param line The line */
  public void
  setLine(int line)
  { info.setLine(line); }
    
  /** Set the node for this choice point. @param node The node */
  public void
  setNode(String node)
  { info.setNode(node); }
    
  /** Set the time of the current event. @param time The time */
  public void
  setTime(long time)
  { info.setTime(time); }
    
  /**
   * Retrieve the name for this choice point.
   * @return The name
   */
  public String getNodeName()
  { return info.getNodeName(); }
    
  /**
   * Set the name for this choice point.
   * @param nodeName The name
   */
  public void setNodeName(String nodeName)
  { info.setNodeName(nodeName); }

  /**
   * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
   */
  public int getEventType() {
    return ChoicePointEvent.EVENT_TYPE;
  }
}
