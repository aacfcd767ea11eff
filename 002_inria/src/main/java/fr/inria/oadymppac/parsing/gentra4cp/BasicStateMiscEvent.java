package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEvent;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;

/**
 * Event built from character data holding miscellaneous state text.
 */
public class BasicStateMiscEvent
    extends EventImpl
    implements StateMiscEvent, Event {
  protected StateMiscInfo info;

  /**
   * Creates a new <code>BasicStateMiscEvent</code> instance.
   */
  public BasicStateMiscEvent() {
    super();
    buildInfo();
  }

  protected void buildInfo() {
    if (info == null)
      info = new StateMiscInfo();
  }

  /**
   * Called to initialize the event from character data.
   *
   * @param handler the content handler.
   * @param ch contains the data.
   * @param start the start position of the data in the array of characters.
   * @param length the length of the data.
   */
  public void init(ContentHandler handler, char[] ch, int start, int length) {
    buildInfo();
    buffer = new String(ch, start, length);
    // Only a length of zero selects the placeholder; whitespace-only text is kept as it is.
    if ((buffer == null) || (length == 0))
      // buffer is empty or null
      setMisc("- NO STATE MISC -");
    else
      // retrieve the misc text
      setMisc(buffer);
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
    // super.reset runs on every call; the local part runs only while info exists.
    super.reset();
    if (info != null) {
      setMisc("- NO STATE MISC -");
      info = null;
    }
  }

  /**
   * @return the misc text, or <code>null</code> if the event has been reset.
   */
  public String getMisc() {
    // Unlike the other getters here, returns null after reset instead of using a null info.
    return (info == null) ? null : info.getMisc();
  }

  public void setMisc(String misc) {
    // Recreates info when needed, so setMisc works even right after reset.
    buildInfo();
    info.setMisc(misc);
  }

  public Info getInfo() throws CloneNotSupportedException {
      return (Info)info;
  }

  public int getEventType() {
      return StateMiscEvent.EVENT_TYPE;
  }
}
