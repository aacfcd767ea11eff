package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent;
import fr.inria.oadymppac.parsing.info.SuspendInfo;

import org.xml.sax.Attributes;

/**
 * Event for a suspended constraint, named by the cident attribute.
 */
public class BasicSuspendEvent
    extends BasicEvent
    implements SuspendEvent {
  private String buffer;

  protected SuspendInfo info;

  /**
   * Creates a new <code>BasicSuspendEvent</code> instance.
   */
  public BasicSuspendEvent() {
    super();
    buildInfo();
  }

  protected void buildInfo() {
    if (info == null)
      info = new SuspendInfo();
  }

  /**
   * @return chrono
   */
  public int getChrono() {
    return info.getChrono();
  }

  /**
   * @return constraint
   */
  public String getConstraint() {
    return info.getConstraint();
  }

  /**
   * @return context
   */
  public String getContext() {
    return info.getContext();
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
   * @return time
   */
  public long getTime() {
    return info.getTime();
  }

  /**
   * Initializes the suspended constraint from the event attributes.
   *
   * @param handler the content handler.
   * @param atts the attributes of the event.
   */
  public void init(ContentHandler handler, Attributes atts) {
    // reset leaves info null, so it is rebuilt before super.init, setConstraint and the other
    // setters use it.
    buildInfo();
    super.init(handler, atts);
    // A missing cident attribute gives the same placeholder that reset writes.
    setConstraint(extractString("cident", atts,
        "- NO SUSPEND CONSTRAINT -"));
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
    // Guarded, so a second reset also skips super.reset.
    if (info != null) {
      super.reset();
      // Written into the old info before it is dropped. Afterwards every getter and setter fails
      // until init runs.
      setConstraint("- NO SUSPEND CONSTRAINT -");
      info = null;
    }
  }

  public void setChrono(int chrono) {
    info.setChrono(chrono);
  }

  public void setConstraint(String cst) {
    info.setConstraint(cst);
  }

  public void setContext(String context) {
    info.setContext(context);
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

  public void setTime(long time) {
    info.setTime(time);
  }

  /**
   * Constant, so it stays valid after reset.
   */
  public int getEventType() {
      return SuspendEvent.EVENT_TYPE;
  }
}
