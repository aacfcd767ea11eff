package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent;
import fr.inria.oadymppac.parsing.info.ConstraintInfo;

import org.xml.sax.Attributes;

/**
 * This class implements a basic constraint event.
 */
public class BasicConstraintEvent extends EventImpl
  implements ConstraintEvent
{
  /** The info holder for the current event **/
  protected ConstraintInfo info;
    
  /**
   * Create an constraint event.
   */
  public BasicConstraintEvent()
  {
    super();
    info = new ConstraintInfo();
  }
    
  /**
   * Retrieve the external constraint.
   * @return The external constraint
   */
  public String getExternal()
  { return info.getExternal(); }
    
  /**
   * Retrieve the identifier of the constraint.
   * @return The identifier
   */
  public String getIdentifier()
  { return info.getIdentifier(); }
    
  /**
   * Retrieve an info object related to the
   * current event.
   * @return The info object
   */
  public Info getInfo()
  { return info; }
    
  /**
   * Retrieve the internal constraint.
   * @return The internal constraint
   */
  public String getInternal()
  { return info.getInternal(); }
    
  /**
   * Retrieve the name of the constraint.
   * @return The name
   */
  public String getName()
  { return info.getName(); }
    
  /**
   * Retrieve the origin of the constraint.
   * @return The origin
   */
  public String getOrigin()
  { return info.getOrigin(); }

  /**
   * Retrieve the status of the constraint (activated or not).
   * @return The status
   */
  public String getStatus()
  { return info.getStatus(); }
    
  /**
   * Initialize the constraint event.
   * @param handler The content handler
   * @param attr The attributes of the event
   */
  public void
  init(ContentHandler handler, Attributes attr)
  {
    super.init(handler, attr);
    
    // All five constraint fields fall back to placeholders when absent. Status is never read here,
    // so it keeps whatever was set through setStatus.
    setIdentifier(extractString("cident", attr,
                                "NONE"));
    setName(extractString("cname", attr,
                          "- NONAMED CONSTRAINT -"));
    setInternal(extractString("cinternal", attr,
                              "- NOINTERNAL CONSTRAINT -"));
    setExternal(extractString("cexternal", attr,
                              "- NOEXTERNAL CONSTRAINT -"));
    // The origin placeholder has two spaces before the dash; reset uses the identical string, so
    // keep the two in sync.
    setOrigin(extractString("orig", attr,
                            "- NO CONSTRAINT ORIGIN  -"));
  }
    
  /**
   * Reset the event.
   */
  public void reset()
  {
    super.reset();
    setIdentifier("NONE");
    setName("- NONAMED CONSTRAINT -");
    setInternal("- NOINTERNAL CONSTRAINT -");
    setExternal("- NOEXTERNAL CONSTRAINT -");
    // Status is not reset, so a value set earlier survives a reset.
    setOrigin("- NO CONSTRAINT ORIGIN  -");
  }
    
  /**
   * Set the external constraint representation.
   * @param external The external constraint
   */
  public void setExternal(String external)
  { info.setExternal(external); }
    
  /**
   * Set the identifier of the constraint.
   * @param identifier The identifier
   */
  public void setIdentifier(String identifier)
  { info.setIdentifier(identifier); }
  
  /**
   * Set the internal constraint representation.
   * @param internal The internal constraint
   */
  public void setInternal(String internal)
  {info.setInternal(internal);}
    
  /**
   * Set the name of the constraint.
   * @param name The name
   */
  public void setName(String name)
  { info.setName(name); }

  /**
   * Set the origin of the constraint.
   * @param origin The origin
   */
  public void setOrigin(String origin)
  { info.setOrigin(origin); }
    
  /**
   * Set the status of the constraint (activated or not).
   * @param status The status
   */
  public void setStatus(String status)
  { info.setStatus(status); }

  /**
   * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
   */
  public int getEventType() {
    return ConstraintEvent.EVENT_TYPE;
  }
}
