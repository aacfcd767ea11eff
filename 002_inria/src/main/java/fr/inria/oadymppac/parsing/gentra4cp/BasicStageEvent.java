package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;
import fr.inria.oadymppac.parsing.info.StageAttributesInfo;

import org.xml.sax.Attributes;

/**
 * Base for stage events. It defines no buildInfo of its own, so each subclass must create info
 * before init reaches setStage.
 */
public abstract class BasicStageEvent
    extends BasicEvent
    implements StageAttributes {
    protected StageAttributesInfo info;

  /**
   * Stage event is parsed: <tt><pre>
   *
   * <init-stage min-depth="0" sident="ste.como.Gamma1">
   *
   * </pre></tt>
   *
   * @param handler the content handler.
   * @param atts the attributes of the event.
   */
  public void init(ContentHandler handler, Attributes atts) {
    super.init(handler, atts);
    // A missing sident attribute gives the stage "NONE", the same value reset writes.
    setStage(extractString("sident", atts, "NONE"));
  }

  /**
   * Must be called to reset the event.<br>
   * The implementation of this method should be done as follows:
   * <pre><code>
   * public void reset()
   * {
   *     super.reset();
   *
   *     // Reset local attributes:
   *     // setAttribute(null); // if primitive type
   * }</code></pre>
   * <br><br>The super class reset methods resets the values of :
   * <ul>
   *   <li> creationTime </li>
   *   <li> informationFlag </li>
   *   <li> informationList </li>
   * </ul>.
   */
  public void reset() {
      // Unlike most sibling events, super.reset runs only while info exists, so a second reset
      // does nothing at all.
      if (info != null) {
          super.reset();
          setStage("NONE");
          // The getters and setters below use info directly and fail until buildInfo runs again.
          info = null;
      }
  }

  /**
   * @return chrono
   */
  public int getChrono() {
    return info.getChrono();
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

  public void setChrono(int chrono) {
      info.setChrono(chrono);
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

  public Info getInfo() {
    return (Info)info;
  }

  /**
   * @return the stage name associated with the event.
   */
  public String getStage() {
    return info.getStage();
  }

    public void setStage(String ident) {
        info.setStage(ident);
    }
}
