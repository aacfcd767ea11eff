package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.info.DeltaInfo;

import org.xml.sax.Attributes;

/**
 * This class implements a variable delta event (an implicit
 * dependency).
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent
 * <p>
 */
public class BasicDeltaEvent
  extends EventImpl
  implements DeltaEvent
{
  /** The info holder for the current event **/
  protected DeltaInfo info;
    
  /** A constructor for the event. **/  
  public BasicDeltaEvent()
  {
    super();
    info = new DeltaInfo();
  }
    
  /**
   * Initialize a delta event.
   * @param handler The content handler.
   * @param attr    The attributes of the event.
   */
  public void
  init(ContentHandler handler, Attributes attr)
  {
    super.init(handler, attr);
    
    // Reads vident; the placeholder matches the one restored in reset.
    setVariable(extractString("vident", attr,
                              "- NO VARIABLE DELTA -"));
  }
    
  /** Reset the event. */
  public void reset()
  {
    super.reset();
    
    setVariable("- NO VARIABLE DELTA -");
  }
  
  /**
   * The info holder itself is returned, so later changes to this event show through it.
   */
  public Info getInfo() throws CloneNotSupportedException
  { return info; }
  
  /**
   * Retrieve the identifier of the variable.
   * @return The identifier
   */
  public
  String getVariable()
  { return info.getVariable(); }
    
    
  public
  void setVariable(String identifier)
  { info.setVariable(identifier); }

  /**
   * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
   */
  public int getEventType() {
    return DeltaEvent.EVENT_TYPE;
  }
}
