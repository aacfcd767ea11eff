package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.info.CauseInfo;

import org.xml.sax.Attributes;

/** This class implements a cause event.
 */
public class BasicCauseEvent extends EventImpl
  implements CauseEvent
{
  /** The info holder for the current event **/
  protected CauseInfo info;
  /** Used internally for token management **/
  private String buffer;
    
    /** Create a cause event **/
    public BasicCauseEvent()
    {
        super();
        info = new CauseInfo();
    }
    
    /**
     * Extract the type attribute. @param attr The attributes of the event
     * @return The type (0 to 7, -1 when unknown)
     */
    protected short extractType(Attributes attr)
    {
        logger.info("Extracting update type");
    
        // Reads ctype, not type; a missing attribute returns -1 without a warning, unlike an
        // unrecognised value.
        buffer = attr.getValue("ctype");
    
        if(buffer != null) {
            // The codes follow this order: ground 0, min 1, max 2, minmax 3, val 4, any 5, empty
            // 6, nothing 7. Consumers rely on these numbers, so reordering changes their meaning.
            if(buffer.equals("ground")) {
                logger.info("Ground update detected !");
          
                return 0;
            } else if(buffer.equals("min")) {
                logger.info("Min update detected !");
          
                return 1;
            } else if(buffer.equals("max")) {
                logger.info("Max update detected !");
          
                return 2;
            } else if(buffer.equals("minmax")) {
                logger.info("Minmax update detected !");
            
                return 3;
            } else if(buffer.equals("val")) {
                logger.info(" VALUE detected !");
                return 4;
            } else if(buffer.equals("any")) {
                logger.info(" Any update detected !");
                return 5;
            } else if(buffer.equals("empty")) {
                logger.info(" Empty update detected !");
                return 6;
            } else if(buffer.equals("nothing")) {
                logger.info(" Nothing update detected !");
                return 7;
            } else {
                logger.warn("Impossible to detect variable type!");
                return -1;
            }
        } else
            return -1;
    }
  
    /** Retrieve the variable identifier of the current event. @return The variable */
    public String getVariable()
    {
        return info.getVariable();
    }
  
    /** Retrieve an info object related to the current event. @return The info object */
    public Info getInfo()
    {
        return info;
    }
    
    /** Retrieve the type of the current event. @return The type */
    public short getType()
    {
        return info.getType();
    }
    
    /**
     * Initialize the cause event.
     * @param handler The content handler
     * @param attr The attributes of the event
     */
    public void
    init(ContentHandler handler, Attributes attr)
    {
        super.init(handler, attr);
        
        setVariable(extractString("vident", attr,
                                  "NONE"));
        // The variable is read before the type; both fall back to the same values reset uses,
        // "NONE" and -1.
        setType(extractType(attr));
    }

    /** Reset the event. */
    public void reset()
    {
        super.reset();
        setVariable("NONE");
        setType((short) -1);
    }
  
    /** Set the variable identifier. @param name The name */
    public void setVariable(String name)
    {
        info.setVariable(name);
    }
  
    /** Set the type of the current event. @param type The type */
    public void setType(short type)
    {
        info.setType(type);
    }
}
