package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;

import org.xml.sax.Attributes;

/**
 * Event carrying a domain's min, max and size. Each is -1 when its attribute is absent.
 */
public class BasicVarDomainEvent
    extends EventImpl
    implements VarDomainEvent {
  protected VarDomainInfo info;

  /**
   * Creates a new <code>BasicVarDomainEvent</code> instance.
   */
  public BasicVarDomainEvent() {
    super();
    buildInfo();
  }

  protected void buildInfo() {
    if (info == null)
      info = new VarDomainInfo();
  }

  /**
   * Initializes the domain bounds and size from the event attributes.
   *
   * @param handler the content handler.
   * @param atts the attributes of the event.
   */
  public void init(ContentHandler handler, Attributes atts) {
    // reset leaves info null, so it is rebuilt before the setters run.
    buildInfo();
    super.init(handler, atts);
    // -1 is the fallback for all three and matches what reset writes. A reset event and one
    // lacking these attributes therefore read the same.
    setMin(extractInt("min", atts, -1));
    setMax(extractInt("max", atts, -1));
    setSize(extractInt("size", atts, -1));
  }

  /**
   * Must be called to reset the event. <br>  <br> The implementation of this
   * method should be done as follows: <pre><code>
   * public void reset()
   * {
   *     super.reset();
   *
   *     // Reset local attributes:
   *     // setAttribute(null); // if primitive type
   * }</code></pre> <br>  <br> The super class reset methods resets the values
   * of :
   * <ul>
   *   <li> creationTime </li>
   *   <li> informationFlag </li>
   *   <li> informationList </li>
   * </ul>
   */
  public void reset() {
    super.reset();
    if (info != null) {
      // Written into the old info before it is dropped. The getters then fail until init runs.
      setMin(-1);
      setMax(-1);
      setSize(-1);
      info = null;
    }
  }

  public int getMax() {
    return info.getMax();
  }

  public int getMin() {
    return info.getMin();
  }

  public int getSize() {
    return info.getSize();
  }

  public void setMax(int max) {
    info.setMax(max);
  }

  public void setMin(int min) {
    info.setMin(min);
  }

  public void setSize(int size) {
    info.setSize(size);
  }

  public Info getInfo() throws CloneNotSupportedException {
    return (Info)info;
  }

  /**
   * @return the type of the event.
   */
  public int getEventType() {
    return VarDomainEvent.EVENT_TYPE;
  }
}
