package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent;
import fr.inria.oadymppac.parsing.info.StageCommentInfo;

/**
 * Event built from the character data of a stage comment. Its info holds the comment; reset drops
 * it, and buildInfo recreates it on demand.
 */
public class BasicStageCommentEvent
    extends EventImpl
    implements StageCommentEvent, Event {
  protected StageCommentInfo info;

  /**
   * Creates a new <code>BasicStageCommentEvent</code> instance.
   */
  public BasicStageCommentEvent() {
    super();
    buildInfo();
  }

  /**
   * Creates info only when it is absent, so repeated calls keep the current comment. init calls it
   * first because reset leaves info null.
   */
  protected void buildInfo() {
    if (info == null)
      info = new StageCommentInfo();
  }

  /**
   * @return the stage comment.
   */
  public String getComment() {
    return info.getComment();
  }

  /**
   * @return a information object containing informations about the event.
   */
  public Info getInfo() {
    return (Info)info;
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
    // Only a length of zero selects the placeholder; whitespace-only text is stored as the
    // comment.
    if ((buffer == null) || (length == 0))
      // buffer is empty or null
      setComment("- NO STAGE COMMENT -");
    else
      // retrieve the comment
      setComment(buffer);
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
      // The placeholder goes into the old info before it is dropped, so a caller still holding
      // getInfo's result sees it. getComment then fails until init runs.
      setComment("- NO STAGE COMMENT -");
      info = null;
    }
  }

  /**
   * @param comment the stage comment.
   */
  public void setComment(String comment) {
    info.setComment(comment);
  }

  /**
   * @return the type of the event.
   */
  public int getEventType() {
    return StageCommentEvent.EVENT_TYPE;
  }
}
