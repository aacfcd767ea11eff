package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.info.BackToInfo;

import org.xml.sax.Attributes;

/**
 * This class implements a Backtracking with reference to a
 * point. The backtracked events are provided, in order to
 * manage the depths.
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent
 * <p>
 */
public class BasicBackToEvent
  extends BasicEvent
  implements BackToEvent
{
  /** The info holder for the current event **/
  protected BackToInfo info;
    
    /** A constructor for the backtrack event. */  
    public BasicBackToEvent()
    {
        super();
        info = new BackToInfo();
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
     * The info object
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
     * Retrieve the proper node referenced by this backtrack event.
     * @return The node
     */
    public String getNode()
    { return info.getNode(); }
    
    /**
     * Retrieve the node before this backtrack event.
     * @return The node
     */
    public String getNodeBefore()
    { return info.getNodeBefore(); }

    /**
     * Retrieve the time of the current event. @return
     * The time
     */
    public long getTime()
    { return info.getTime(); }
    
    /**
     * Initialize a backtrack event.
     * @param handler The content handler
     * @param attr    The attributes of the event
     */
    public void
    init(ContentHandler handler, Attributes attr)
    {
        // Node values are read after the base attributes, from the node and node-before
        // attributes.
        super.init(handler, attr);
        // Each missing attribute falls back to its own placeholder; reset uses the same strings.
        setNode(extractString("node", attr,
                              "- NO NODE -"));
        setNodeBefore(extractString("node-before", attr,
                                    "- NO NODE BEFORE -"));
    }

    /** Reset the event. */
    public void reset()
    {
        super.reset();
        // Both node fields are restored so a reused event keeps no node from an earlier backtrack.
        setNode("- NO NODE -");
        setNodeBefore("- NO NODE BEFORE -");
    }
    
    /** Set the chrono of the current event. @param chrono The chrono */
    public void setChrono(int chrono)
    { info.setChrono(chrono); }
    
    /** Set the context of the current event. @param context The context */
    public void setContext(String context)
    { info.setContext(context); }
    
    /** Set the depth of the current event. @param depth The depth */
    public void setDepth(int depth)
    { info.setDepth(depth); }
  
    /** Set the source file of the current event. @param file The source file */
    public void setFile(String file)
    { info.setFile(file); }
  
    /** Set the line of the current event. @param line The line */
    public void setLine(int line)
    { info.setLine(line); }
    
    /** Set the node name. @param name The name */
    public void setNode(String name)
    { info.setNode(name); }
  
    /** Set the node name of the node before in the backtrack. @param name The name */
    public void setNodeBefore(String name)
    { info.setNodeBefore(name); }
  
    /** Set the time of the current event. @param time The time */
    public void setTime(long time)
    { info.setTime(time); }
}
