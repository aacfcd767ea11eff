package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.info.AwakeInfo;

import org.xml.sax.Attributes;

/** This class implements an awake event.
 */
public class BasicAwakeEvent extends BasicEvent
  implements AwakeEvent, Event
{
  /** The info holder for the current event **/
  protected AwakeInfo info;
    
    /** Create an awake event. **/
    public BasicAwakeEvent()
    {
        super();
        // The info holder is created after the superclass constructor, so any superclass code run
        // during construction sees it as null.
        info = new AwakeInfo();
    }
    
    /** Retrieve the chrono of the current event. @return The chrono */
    public int getChrono()
    { return info.getChrono(); }
    
    /** Retrieve the awake constraint. @return The constraint */
    public String getConstraint()
    { return info.getConstraint(); }
    
    /** Retrieve the context of the current event. @return The context */
    public String getContext()
    { return info.getContext(); }
    
    /** Retrieve the current depth of execution. @return The depth in the execution sequence */  
    public int getDepth()
    { return info.getDepth(); }
    
    /** Retrieve the source file of the current event. @return The file */
    public String getFile()
    { return info.getFile(); }
    
    /** Retrieve an info object related to the current event. @return The info */
    public Info getInfo()
    { return info; }
    
    /** Retrieve the line in the source file. @return The line */
    public int getLine()
    { return info.getLine(); }
    
    /** Retrieve the time of the current event. @return The time */
    public long getTime()
    { return info.getTime(); }
    
    /**
     * Initialize the awake event.
     * @param handler The content handler
     * @param attr The attributes of the event
     */
    public void
    init(ContentHandler handler, Attributes attr)
    {
        super.init(handler, attr);
        
        // The constraint comes from the cident attribute; when it is absent the placeholder below
        // is stored instead.
        setConstraint(extractString("cident",
                                    attr, "- NO AWAKE CONSTRAINT -"));
    }

    /** Reset the event. */
    public void reset()
    {
        super.reset();
        
        // Keep this placeholder identical to the default in init so reset and a missing attribute
        // give the same value.
        setConstraint("- NO AWAKE CONSTRAINT -");
    }
    
    /** Set the chrono of the current event. @param chrono The chrono */
    public void setChrono(int chrono)
    { info.setChrono(chrono); }
    
    /** Set the awake constraint. @param constraint The identifier */
    public void setConstraint(String constraint)
    { info.setConstraint(constraint); }
    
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
  
    /** Set the time of the current event. @param time The time */
    public void setTime(long time)
    { info.setTime(time); }
}
