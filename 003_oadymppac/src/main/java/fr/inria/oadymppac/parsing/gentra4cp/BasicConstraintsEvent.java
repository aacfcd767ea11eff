package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintsAttributes;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/** This class implements a constraints event.
 */
public class BasicConstraintsEvent extends EventImpl
  implements ConstraintsEvent, Event
{
  /** The info holder for the current event **/
  protected ConstraintsInfo info;
  /** Used internally for token management **/
  private String buffer;
  /** Used internally for tokenizing constraint identifiers **/
  private StringTokenizer tokenizer;
    
    /** Create a constraints event. **/
    public BasicConstraintsEvent()
    {
        super();
        info = new ConstraintsInfo();
    }
    
    /**
     * Extract identifiers from the attribute list.
     * @param attr The attributes of the event
     * @return The constraints identifier
     */
    protected String[] extractIdentifiers(Attributes attr)
    {
        logger.info("Extracting identifiers");
        String res[];
        // Identifiers come from the space-separated cidents attribute; absent or blank input gives
        // REFERENCES_NONE.
        buffer = attr.getValue("cidents");
    
        if(buffer != null) {
            tokenizer = new StringTokenizer(buffer, " ");
            int i,count;
            count = tokenizer.countTokens();
            if(count > 0) {
                // Sized from countTokens before the loop, so "c1 c2 c3" yields exactly three
                // identifiers.
                res = new String[count];
                i=0;
                while(tokenizer.hasMoreTokens()) {
                    res[i++] = tokenizer.nextToken();
                }
                return res;
            } else
                return ConstraintsAttributes.REFERENCES_NONE;
        } else
            return ConstraintsAttributes.REFERENCES_NONE;
    }

    /**
     * Retrieve the ids of the constraints.
     * @return The identifiers
     */
    public
    String[] getReferences()
    {
        return info.getReferences();
    }
    
    /**
     * Retrieve an info object related to the current event.
     * @return The info
     */
    public Info
    getInfo()
    throws CloneNotSupportedException
    {
        return info;
    }
    
    /**
     * Initialize the constraint ids.
     * @param handler The content handler
     * @param attr The attributes of the event
     */
    public void
    init(ContentHandler handler, Attributes attr)
    {
        super.init(handler, attr);
        
        setReferences(extractIdentifiers(attr));
    }
    
    /** Reset the event. */
    public void reset()
    {
        super.reset();
        // Matches the fallback used by extractIdentifiers, so a reset event looks like one with no
        // cidents.
        setReferences(ConstraintsAttributes.REFERENCES_NONE);
    }
    
    /**
     * Set the constraint ids.
     * @param ids The ids
     */
    public void
    setReferences(String[] ids)
    {
        info.setReferences(ids);
    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        return ConstraintsEvent.EVENT_TYPE;
    }
}
